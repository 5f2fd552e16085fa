/*
 * Delegates a String property to one SharedPreferences key. The first access through prefs.value
 * opens the file, and later reads go straight to it.
 */
package pe.renrarix.core.delegates

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    private val prefs: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: String,
) :
    ReadWriteProperty<Any, String> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        prefs.value.edit {
            putString(key, value)
        }
    }

    /**
     * getString is nullable, so a missing or null value still gives defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        prefs.value.getString(key, defaultValue) ?: defaultValue
}
