/*
 * Context and Activity extensions for runtime permissions, SDK level checks, reverse geocoding and
 * new media or cache files. The has-checks read the granted state through ContextCompat. The
 * request functions open the system dialog through ActivityCompat, and the outcome reaches the
 * Activity's permission result callback tagged with one of the two request codes. The address
 * lookup turns a coordinate into text and never throws.
 */
package pe.renrarix.core.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File
import java.util.Locale

import pe.renrarix.core.ui.getValidDirection

import timber.log.Timber

/**
 * Result callbacks compare against these codes to tell the location request apart from the phone
 * call request.
 */
private const val REQUEST_CODE_GPS = 1
private const val REQUEST_CODE_CALL = 2

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)
fun Context.inflater(): LayoutInflater =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * Returns true when either coarse or fine location is granted, so a coarse-only grant also passes.
 */
fun Context.hasGpsPermissions(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestGpsPermissions() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        REQUEST_CODE_GPS
    )
}

fun Context.hasCallPhonePermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestCallPhonePermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE),
        REQUEST_CODE_CALL
    )
}

/**
 * Asks for the same two permissions with the same request code as requestGpsPermissions.
 */
fun Activity.requestGpsPermissionsOnQ() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        REQUEST_CODE_GPS
    )
}

fun Context.hasGpsEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.hasCallPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.requestCallPermissions() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE),
        REQUEST_CODE_CALL
    )
}

fun isOreoOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isMarshmallowOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun isSOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun isQOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun Context.canOverlay(): Boolean {
    return Settings.canDrawOverlays(this)
}

fun Context.getAddressFromCoordinates(latitude: Double, longitude: Double): String {
    val addresses: List<Address>?

    return try {
        val geocoder = Geocoder(this, Locale.US)
        // Up to three candidate addresses go to getValidDirection, and its first component is
        // used; a null list or null result gives the fallback text.
        addresses = geocoder.getFromLocation(latitude, longitude, 3)
        addresses?.getValidDirection()?.first ?: "Ruta desconocida"
    } catch (e: Exception) {
        // Any exception from the geocoder, such as an I/O failure, is logged and yields the same
        // fallback text.
        Timber.e(e)
        "Ruta desconocida"
    }
}

fun Context.createFile(extension: String): File {
    // first() throws NoSuchElementException if no external media directory is returned.
    val mediaDir = externalMediaDirs.first()
    return File(mediaDir, "${System.currentTimeMillis()}.$extension")
}

fun Context.createNewFile(extension: String): File {
    // createTempFile already creates the file with a generated part between prefix and suffix, so
    // the next createNewFile returns false and changes nothing.
    val file = File.createTempFile(System.currentTimeMillis().toString(), ".$extension", cacheDir)
    file.createNewFile()
    // The file is removed only when the VM exits normally.
    file.deleteOnExit()
    return file
}
