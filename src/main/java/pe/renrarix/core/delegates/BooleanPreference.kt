/*
 * Property delegate that reads a Boolean from SharedPreferences under key on every access and
 * returns defaultValue when none is stored. It writes through the core-ktx edit block.
 */
package pe.renrarix.core.delegates

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val prefs: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Boolean,
) :
    ReadWriteProperty<Any, Boolean> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // prefs.value opens the preferences on first use, and edit applies the change rather than
        // committing it.
        prefs.value.edit {
            putBoolean(key, value)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        prefs.value.getBoolean(key, defaultValue)
}
