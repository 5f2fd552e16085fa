/*
 * Backs a Double property with a SharedPreferences entry, and the preferences object is resolved
 * from the Lazy only on the first read or write.
 */
package pe.renrarix.core.delegates

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DoublePreference(
    private val prefs: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Double,
) :
    ReadWriteProperty<Any, Double> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Double) {
        prefs.value.edit {
            // The value is stored as a Float, so precision is lost: 0.1 reads back as about
            // 0.10000000149.
            putFloat(key, value.toFloat())
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Double =
        prefs.value.getFloat(key, defaultValue.toFloat()).toDouble()
}
