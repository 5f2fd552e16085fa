/*
 * Fetches the bound user's thumbnail as a Bitmap and stores it in a shared reference cell. The
 * caller reads the result after this suspend call returns.
 */
package pe.renrarix.pasajero.ui.main.service

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import pe.renrarix.core.ext.urlToBitmap

internal class LoadUserBitmap(
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val fragment: ServiceFragment
) {
    suspend operator fun invoke() {
        bitmap.element = fragment.requireContext().urlToBitmap(
            fragment.binding.user?.photoThumb
        )
    }
}
