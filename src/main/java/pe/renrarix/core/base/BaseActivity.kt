/*
 * Base for data-bound activities: onCreate inflates the layout into binding, applies actAsFluid,
 * then calls the subclass hooks init and initViewModel in that order. A lazily created progress
 * dialog backs the showLoading overloads, and the error helpers hide it before showing an alert.
 * LiveData extensions tie observers to this activity's lifecycle. The remaining helpers launch
 * other apps for navigation, calls and messages, and fall back to a store page or SMS when the
 * target app is missing.
 */
package pe.renrarix.core.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import pe.grupodia.core.R
import pe.renrarix.core.ext.hasCallPermission
import pe.renrarix.core.ext.requestCallPermissions
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.util.ext.actAsFluid
import pe.renrarix.pasajero.util.ext.hideKeyboard
import timber.log.Timber

abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : AppCompatActivity() {

    /**
     * Assigned in onCreate before init runs, so subclasses may use it from init onward; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /**
     * Built on the first show or hide, so an activity that never shows loading never creates the
     * fragment; later calls reuse the same instance.
     */
    private val progressDialog by lazy { ProgressDialogFragment() }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init and initViewModel, because both hooks rely on binding being set.
        binding = DataBindingUtil.setContentView(this, layoutResId)
        actAsFluid()
        init()
        // View setup comes first, so observers registered here can write to views that already
        // exist.
        initViewModel()
    }

    protected abstract fun init()

    protected abstract fun initViewModel()

    fun showLoading(show: Boolean) {
        toggleProgressDialog(show)
    }

    fun showLoading(show: Boolean, message: String?) {
        toggleProgressDialog(show)
    }

    fun showLoading(show: Boolean, @StringRes messageResId: Int) {
        toggleProgressDialog(show)
    }

    /**
     * Hides the soft keyboard on both show and hide, so it neither covers the dialog nor stays
     * open after it.
     */
    private fun toggleProgressDialog(show: Boolean) {
        hideKeyboard()
        if (show) {
            progressDialog.showIfNeeded(supportFragmentManager)
        } else {
            progressDialog.dismiss()
        }
    }

    fun simpleErrorMessage(message: String?) {
        // Dismisses any visible loading dialog first, so the alert is not left under it.
        showLoading(false)
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .show()
    }

    fun simpleErrorMessage(@StringRes stringRes: Int) {
        showLoading(false)
        AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .setMessage(stringRes)
                .show()
    }

    fun simpleToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun simpleToast(@StringRes stringResId: Int) {
        Toast.makeText(this, stringResId, Toast.LENGTH_LONG).show()
    }

    /**
     * Registers with this activity as lifecycle owner, so updates stop once it is destroyed; the
     * observer is returned so a caller can remove it sooner.
     */
    protected fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) = object : Observer<T> {
        override fun onChanged(value: T?) {
            onChanged(value as T)
        }
    }.also { observe(this@BaseActivity, it) }

    /**
     * Unlike observe, null values are dropped here, so the callback only receives non-null data.
     */
    protected fun <T> LiveData<T>.observeNotNull(onChanged: (T) -> Unit) =
            Observer<T> { value -> value?.let { onChanged(it) } }
                    .also { observe(this@BaseActivity, it) }

    /**
     * The toast is shown before finish and still appears after the activity closes.
     */
    protected fun closeCuzPermissionsDenied() {
        simpleToast(R.string.debe_aceptar_permisos_para_continuar)
        finish()
    }

    /**
     * Empty by default; subclasses that route to auth or main screens override these two.
     */
    open fun goToAuth() {

    }

    open fun goToMain(serviceCanceled: Boolean = false, defaultServiceData: Service? = null) {

    }

    fun navigateWithGoogleMaps(latitude: Double, longitude: Double) {
        try {
            // Pinning the Maps class makes startActivity throw ActivityNotFoundException when Maps
            // is absent, which leads to the store fallback below.
            val intentUri = Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longitude&navigate=yes")
            val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e("Could not open Google Maps ;((")
            // If no app handles the market link either, this call throws out of the method.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"))
            startActivity(intent)
        }

    }

    fun navigateWithWaze(latitude: Double, longitude: Double) {
        try {
            val url = "waze://?ll=$latitude,$longitude"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e("Could not open Waze ;((")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")))
        }

    }

    fun tryMakeCall(phoneNumber: String?) {
        // Without permission this only requests it, and no call is placed, so the caller must try
        // again after the grant.
        if (hasCallPermission()) {
            try {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:$phoneNumber")
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        } else {
            requestCallPermissions()
        }
    }

    fun tryWhatsAppMessage(phoneNumber: String?) {
        val url = "https://api.whatsapp.com/send?phone=+51$phoneNumber"
        try {
            val pm = packageManager
            // Throws NameNotFoundException when WhatsApp is not installed, which switches to an
            // SMS intent; an ActivityNotFoundException from startActivity is not caught here.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            trySmsMessage(phoneNumber)
        }
    }

    private fun trySmsMessage(phoneNumber: String?) {
        try {
            val smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.data = Uri.parse("sms:$phoneNumber")
            startActivity(smsIntent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex)
        }
    }

    /**
     * Nothing is caught, so a link that no app can open throws ActivityNotFoundException to the
     * caller.
     */
    fun tryOpenWeb(link: String) {
        val webIntent = Intent(Intent.ACTION_VIEW)
        webIntent.data = Uri.parse(link)
        startActivity(webIntent)
    }

    companion object {

        /**
         * Distinct request codes, so permission results can be told apart by code.
         */
        const val LOCATION_PERMISSIONS_REQUEST = 1
        const val CALL_PERMISSIONS_REQUEST = 2
        const val SMS_PERMISSIONS_REQUEST = 3
    }
}
