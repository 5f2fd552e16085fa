/*
 * Creates a new Handler bound to the main looper on each call, for posting work to the UI thread.
 */
package pe.renrarix.pasajero.ui.main.service

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
