/*
 * Delegates an Int property to SharedPreferences: each get reads key again, with defaultValue when
 * it is absent, and each set stores the value with putInt.
 */
package pe.renrarix.core.delegates

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val prefs: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Int,
) :
    ReadWriteProperty<Any, Int> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        // Without commit = true, edit applies the change asynchronously.
        prefs.value.edit {
            putInt(key, value)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        prefs.value.getInt(key, defaultValue)
}
