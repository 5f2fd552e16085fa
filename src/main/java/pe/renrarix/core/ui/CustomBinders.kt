/*
 * Data-binding adapters that let layout attributes drive images, text, ratings and drawables, and
 * most of them return without touching the view when the bound value is null. Image loads go
 * through Coil's shared loader and are enqueued, so the image appears later rather than during
 * binding. The Facebook adapter chains two async steps: a Graph request started from an IO
 * coroutine, then a main-thread coroutine that loads the URL the request's connection ended on.
 * Two adapters share "app:srcCompat", and data binding picks between them by the bound value's
 * type, ServiceType or Int.
 */
package pe.renrarix.core.ui

import android.text.SpannableString
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.facebook.GraphRequest

import com.hbb20.CountryCodePicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pe.grupodia.core.R
import pe.renrarix.core.ext.loadImageUrl
import pe.renrarix.core.ext.toReadable
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.ServiceType

@BindingAdapter("app:loadImageUrl")
fun loadImageUrl(imageView: ImageView, imageUrl: String?) {
    // A null URL leaves whatever image the view already shows.
    imageUrl?.let {
        imageView.loadImageUrl(it)
    }
}

@BindingAdapter("app:loadCircleImageUrl")
fun loadCircleImageUrl(imageView: ImageView, imageUrl: String?) {
    imageUrl?.let {
        val context = imageView.context
        val imageLoader = Coil.imageLoader(context)
        // Circle-cropped, with the avatar placeholder shown while loading and again if the load
        // fails.
        val request = ImageRequest.Builder(context)
            .data(it)
            .target(imageView)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.avatar_placeholder)
            .error(R.drawable.avatar_placeholder)
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("app:setDefaultCountryIso")
fun setDefaultCountryIso(countryCodePicker: CountryCodePicker, countryIsoCode: String?) {
    // A null code keeps the picker's current default country.
    countryIsoCode?.let { countryCodePicker.setDefaultCountryUsingNameCode(it) }
}

@BindingAdapter("app:setAppVersion")
fun setAppVersion(textView: TextView, versionName: String) {
    // The version name fills the placeholder in the app_version string resource.
    val message = textView.context.getString(R.string.app_version, versionName)
    textView.text = message
}

@BindingAdapter("app:loadFacebookImageUrl")
fun loadFacebookImageUrl(imageView: ImageView, facebookId: String?) {
    facebookId?.let {
        // Only builds and starts the Graph request here; its callback runs later, outside this
        // coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            val request = GraphRequest.newGraphPathRequest(
                SimpleVars.facebookAccessToken,
                "/$facebookId/picture"
            ) { response ->
                // The picture URL is taken from the connection the Graph request followed
                CoroutineScope(Dispatchers.Main).launch {
                    // If the connection or its URL is null, the second toString turns the null
                    // into the text "null", so Coil gets a non-null string.
                    val imageUrl = response.connection?.url?.toString().toString()
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(imageView)
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
            request.executeAsync()
        }
    }
}

@BindingAdapter("app:srcCompat")
fun loadServiceTypeImage(imageView: ImageView, serviceType: ServiceType?) {
    serviceType?.let { type ->
        val imageResId = if (type == ServiceType.REGULAR) {
            R.drawable.img_servregular
        } else {
            R.drawable.img_servenvio_chico
        }
        imageView.setImageResource(imageResId)
    }
}

@BindingAdapter("app:loadResImage")
fun loadResImage(imageView: ImageView, @DrawableRes resId: Int = 0) {
    // When the attribute is omitted, resId stays 0, which clears the image.
    imageView.setImageResource(resId)
}

@BindingAdapter("android:rating")
fun setRating(ratingBar: RatingBar, rating: Float?) {
    // A null rating shows zero stars.
    ratingBar.setRating(rating ?: 0F)
}

@BindingAdapter("app:textFromDouble")
fun textFromDouble(textView: TextView, value: Double?) {
    value?.let {
        textView.text = value.toReadable()
    }
}

/**
 * With both attributes listed and requireAll left at its default, data binding uses this adapter
 * only when a layout sets both, so the Kotlin default for upperCase does not apply there.
 */
@BindingAdapter("app:handleServicePaymentType", "app:upperCase")
fun handleServicePaymentType(
    textView: TextView,
    paymentType: PaymenType?,
    upperCase: Boolean = false
) {
    paymentType?.let {
        textView.text = paymentType.description
        if (upperCase) {
            // Upper-cases using the default locale, e.g. "Efectivo" becomes "EFECTIVO".
            textView.text = textView.text.toString().toUpperCase();
        }
        // EFECTIVO gets the money icon, and every other payment type gets the rounded Yape icon.
        val drawable = when (it) {
            PaymenType.EFECTIVO -> {
                R.drawable.ic_money_colored
            }
            else -> R.drawable.ic_yape_rounded
        }
        // Places the icon on the start side, which follows the layout direction.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}

@BindingAdapter("app:setSpannable")
fun setSpannable(textView: TextView, spannable: SpannableString) {
    // Set as it is, so the spans stay.
    textView.text = spannable
}

@BindingAdapter("app:srcCompat")
fun setImageFromResourceInt(imageView: ImageView, resId: Int) {
    val imageLoader = Coil.imageLoader(imageView.context)
    // Loads the resource through Coil's async queue instead of setting it immediately, unlike
    // loadResImage.
    val request = ImageRequest.Builder(imageView.context)
        .data(resId)
        .target(imageView)
        .build()
    imageLoader.enqueue(request)
}
