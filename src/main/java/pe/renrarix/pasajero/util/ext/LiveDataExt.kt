/*
 * A one-value observation helper for LiveData.
 */
package pe.renrarix.pasajero.util.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers the first value only, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, block: (T?) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T?) {
            // Removed before block runs, so a value set from inside block never reaches this
            // observer.
            removeObserver(this)
            block(value)
        }
    })
}
