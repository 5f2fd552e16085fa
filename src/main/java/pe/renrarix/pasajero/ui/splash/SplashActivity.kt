/*
 * Runs the launch screen. After a delay read from remote config, it checks that location services
 * are on, then that location permissions are granted, then asks the view model for the user and
 * their service. The answer routes to auth, main or the service screen. The delay is posted in
 * onResume and removed in onPause, so each return to the screen starts the wait and the checks
 * again.
 */
package pe.renrarix.pasajero.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.ext.areAllPermissionsGranted
import pe.renrarix.core.ext.hasGpsEnabled
import pe.renrarix.core.ext.hasGpsPermissions
import pe.renrarix.core.ext.open
import pe.renrarix.core.ext.requestGpsPermissions
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthActivity
import pe.renrarix.pasajero.ui.dialog.LocationPermissionsDialog
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity
import pe.renrarix.pasajero.util.ext.startServices
import pe.renrarix.pasajero.util.ext.stopServices

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val viewModel: SplashViewModel by viewModels()

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Kept in a field so the same instance posted in onResume can be removed in onPause.
     */
    private val runnable = Runnable {
        checkGps()
    }

    override fun init() {
        //Config remote config
        remoteConfig.fetch(true)
    }

    private fun checkGps() {
        if (this.hasGpsEnabled()) {
            checkPermissions()
        } else {
            // The flow stops here while GPS is off. Opening settings pauses this screen, and on
            // return onResume posts the runnable again, which repeats this check.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.servicios_ubicacion_desactivados)
            builder.setMessage(R.string.habilitar_servicios_ubicacion)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.habilitar_ahora) { dialog, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun checkPermissions() {
        if (this.hasGpsPermissions()) {
            continueSplash()
        } else {
            // The first callback requests permissions, whose result arrives in
            // onRequestPermissionsResult. The second closes the screen.
            val dialog = LocationPermissionsDialog(
                    this,
                    { this.requestGpsPermissions() },
                    { closeCuzPermissionsDenied() }
            )
            dialog.open()
        }
    }

    private fun continueSplash() {
        viewModel.verifyUser()
    }

    override fun onResume() {
        super.onResume()
        // The remote value is multiplied by 1000 to give postDelayed milliseconds, so a value of 3
        // waits 3000 ms.
        handler.postDelayed(runnable, remoteConfig.getSplashTime() * 1000L)
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending runnable keeps the GPS and permission checks from firing while the
        // screen is not visible.
        handler.removeCallbacks(runnable)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location permissions request is acted on. Other results reach super alone.
        if (requestCode == BaseActivity.LOCATION_PERMISSIONS_REQUEST) {
            if (grantResults.areAllPermissionsGranted()) {
                continueSplash()
            } else {
                closeCuzPermissionsDenied()
            }
        }
    }

    override fun initViewModel() {
        viewModel.userDataEvent.observe(this, Observer {
            // With no user the flow goes to auth. Otherwise loadService is called, and its result
            // arrives on serviceDataEvent below.
            if (it == null) {
                goToAuth()
            } else {
                viewModel.loadService()
            }
        })

        viewModel.serviceDataEvent.observe(this, Observer {
            // Only a service that has a driver and is neither requested nor cancelled leads to the
            // service screen. For example, a requested service that has a driver still goes to
            // main.
            if (it == null || it.estado == EstadoServicio.SOLICITADO || it.estado == EstadoServicio.CANCELADO || it.driver == null) {
                goToMain()
            } else {
                goToService()
            }
        })
    }

    override fun goToAuth() {
        stopServices()
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }

    private fun goToService() {
        // Background services are started only on the way to the service screen. The auth and main
        // paths stop them.
        startServices()
        startActivity(Intent(this, ServiceProcessActivity::class.java))
        finish()
    }

    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {
        stopServices()
        val intent = Intent(this, MainActivity::class.java)
        // The cancel flag and service data are attached only when serviceCanceled is true;
        // otherwise main opens with no extras.
        if (serviceCanceled) {
            intent.putExtra("serviceCanceled", true)
            intent.putExtra("serviceData", defaultServiceData)
        }
        startActivity(intent)
        finish()
    }

}
