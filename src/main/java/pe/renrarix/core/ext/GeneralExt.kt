/*
 * Small helpers for permission result arrays, two-decimal formatting, map styling from a raw
 * resource, email validation and origin or destination labels.
 */
package pe.renrarix.core.ext

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.Patterns

import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.model.MapStyleOptions

import java.util.Locale

import pe.grupodia.core.R

import timber.log.Timber

/**
 * An empty array, as delivered when a permission request is interrupted, counts as not granted.
 */
fun IntArray.areAllPermissionsGranted() = this.isNotEmpty() && this.all { it == PackageManager.PERMISSION_GRANTED }

/**
 * Locale.US keeps the dot separator, so 3.14159 becomes 3.14.
 */
fun Double.toReadable() = String.format(Locale.US, "%.2f", this)

fun GoogleMap.loadMapStyle(context: Context) {
    try {
        val mapStyle = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
        setMapStyle(mapStyle)
    } catch (e: Resources.NotFoundException) {
        Timber.w(e)
    }

}

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isOrigin() = this.lowercase(Locale.ROOT) == "origin"

fun String.isDestination() = this.lowercase(Locale.ROOT) == "destination"
