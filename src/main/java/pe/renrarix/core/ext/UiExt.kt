package pe.renrarix.core.ext

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.InputFilter
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation

import com.google.android.libraries.maps.model.LatLng

import java.util.regex.Pattern

import pe.grupodia.core.R
import pe.renrarix.core.ui.map.MapsUtil

import timber.log.Timber

/**
 * requestWindowFeature has to run before show(), and Android refuses it once content is added, so
 * a dialog shown before (its window already without a title) doesn't request it again. The
 * isShowing guard keeps a second call from showing it twice.
 */
fun Dialog.open() {
    if (!this.isShowing) {
        if (this.window?.hasFeature(Window.FEATURE_NO_TITLE) != true) this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.show()
    }
}

/**
 * This is nice to avoid boilerplate of creating listener.
 */
fun Animation.onAnimationFinished(onFinished: () -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) = onFinished.invoke()

        override fun onAnimationRepeat(animation: Animation?) {
            /* nop */
        }

        override fun onAnimationStart(animation: Animation?) {
            /* nop */
        }
    })
}


/**
 * Moves the marker in a straight lat/lng line from previousLatLng to currentLatLng while the
 * animator runs. If either point is null, nothing moves and animateCamera is never called.
 */
fun com.google.android.libraries.maps.model.Marker.animateMarker(previousLatLng: LatLng?, currentLatLng: LatLng?, animateCamera: (LatLng) -> Unit) {
    val valueAnimator = MapsUtil.markerAnimator()
    valueAnimator.addUpdateListener { valueAnimator ->
        if (currentLatLng != null && previousLatLng != null) {
            val multiplier = valueAnimator.animatedFraction
            // Linear interpolation by the animated fraction. For example, fraction 0.25 from (0,
            // 0) to (4, 8) gives (1, 2).
            val nextLocation = LatLng(
                    multiplier * currentLatLng.latitude + (1 - multiplier) * previousLatLng.latitude,
                    multiplier * currentLatLng.longitude + (1 - multiplier) * previousLatLng.longitude)

            position = LatLng(nextLocation.latitude, nextLocation.longitude)
            setAnchor(0.5f, 0.5f)

            // Rotate the marker to face from the previous point towards the current one
            val previousLocation = Location("previous")
            previousLocation.latitude = previousLatLng.latitude
            previousLocation.longitude = previousLatLng.longitude
            val currentLocation = Location("current")
            currentLocation.latitude = currentLatLng.latitude
            currentLocation.longitude = currentLatLng.longitude
            // Both endpoints are fixed, so the bearing is the same on every frame.
            val bearing = previousLocation.bearingTo(currentLocation)
            // On NaN the marker keeps its previous rotation.
            if (!bearing.isNaN()) {
                rotation = bearing
            }


            animateCamera(nextLocation)

        }
    }
    valueAnimator.start()
}

fun ImageView.loadImageUrl(imageUrl: String?) {
    if (imageUrl != null) {
        this.load(imageUrl) {
            placeholder(R.drawable.avatar_placeholder)
            error(R.drawable.avatar_placeholder)
        }
    }
}

/**
 * Null leaves the view untouched, and an empty string shows the default avatar.
 */
fun ImageView.loadImageUrlCircle(imageUrl: String?) {
    if (imageUrl != null) {
        if (imageUrl.isNotEmpty()) {
            this.load(imageUrl) {
                placeholder(R.drawable.avatar_placeholder)
                error(R.drawable.avatar_placeholder)
                transformations(CircleCropTransformation())
            }
        } else {
            this.loadDefaultAvatar()
        }
    }
}

fun ImageView.loadDefaultAvatar() {
    this.setImageResource(R.drawable.avatar_placeholder)
}

/**
 * execute() suspends until the request finishes, so the target has already stored the bitmap by
 * the time this returns. The result is null if loading failed.
 */
suspend fun Context.urlToBitmap(url: String?): Bitmap? {
    var bitmap: Bitmap? = null
    val request = ImageRequest.Builder(this)
            .data(url)
            .allowHardware(false)
            .transformations(CircleCropTransformation())
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {}
                override fun onError(error: Drawable?) {
                    Timber.e("Coild loader error")
                }

                override fun onSuccess(result: Drawable) {
                    Timber.d("Coil loader success")
                    val img = result as BitmapDrawable
                    bitmap = img.bitmap
                }
            })
            .build()
    Coil.imageLoader(this).execute(request)
    return bitmap
}

fun EditText.addDecimalsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) {
    // Example: (5, 3) allows up to 5 digits, then an optional "." with up to 3 digits. The empty
    // alternative lets an empty field match.
    val pattern = Pattern.compile("\\d{0,$digitsBeforeZero}+((\\.\\d{0,$digitsAfterZero})?)||(\\.)?")
    // This replaces any filters already set. The match is against the text the field would hold
    // with the input. Returning "" drops the typed input, and null keeps it.
    this.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
        val matcher = dest?.let { pattern.matcher(it.replaceRange(dstart, dend, source.subSequence(start, end))) }
        return@InputFilter if (matcher != null && !matcher.matches()) "" else null
    })
}

/**
 * The tag lookup keeps a second copy from being added under the same tag.
 */
fun DialogFragment.showIfNotShowing(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        this.show(fragmentManager, tag)
    }
}
