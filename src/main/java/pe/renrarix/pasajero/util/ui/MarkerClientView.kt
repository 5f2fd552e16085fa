/*
 * Keeps the last avatar URL it was given, so the same picture is shown in the view and later
 * turned into a bitmap for markers. loadClientBitmap therefore gives the placeholder until
 * loadClientAvatar has been called with a non-empty URL.
 */
package pe.renrarix.pasajero.util.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import pe.renrarix.core.ext.loadImageUrlCircle
import pe.renrarix.core.ext.urlToBitmap
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ViewMarkerClientBinding

/**
 * The client's pin: the avatar in a marker frame, shown over the map and drawn into map markers.
 */
class MarkerClientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewMarkerClientBinding =
        ViewMarkerClientBinding.inflate(LayoutInflater.from(context), this, true)

    private var avatarUrl: String? = null

    /**
     * Null or empty shows the default avatar.
     */
    fun loadClientAvatar(url: String?) {
        avatarUrl = url
        binding.ivAvatar.loadImageUrlCircle(url.orEmpty())
    }

    /**
     * The last loaded avatar as a bitmap, or the default avatar when there is none or it fails to
     * load.
     */
    suspend fun loadClientBitmap(): Bitmap? {
        val bitmap = avatarUrl?.takeIf { it.isNotEmpty() }?.let { context.urlToBitmap(it) }
        return bitmap ?: ContextCompat.getDrawable(context, R.drawable.avatar_placeholder)
            ?.toBitmap(AVATAR_SIZE, AVATAR_SIZE)
    }

    companion object {
        private const val AVATAR_SIZE = 96
    }
}
