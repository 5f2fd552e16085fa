/*
 * Hosts the authentication screens: it locks the screen on init, observes the view model's user
 * event, and opens MainActivity once a non-null user arrives, with getUser starting the lookup.
 * Permission and activity results arrive at the activity, so they are passed by hand to the first
 * child fragment of the navigation host before the default handling runs.
 */
package pe.renrarix.pasajero.ui.auth

import android.content.Intent

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.util.ext.lockScreen
import pe.renrarix.pasajero.util.ext.stopServices

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity(R.layout.activity_auth) {

    private val viewModel: AuthViewModel by viewModels()

    override fun init() {
        lockScreen()
    }

    override fun initViewModel() {
        viewModel.userDataEvent.observe(this) {
            // Calls goToMain with the default arguments declared in BaseActivity, since an
            // override cannot declare its own defaults.
            if (it != null) goToMain()
        }
        viewModel.getUser()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container)
        navHost?.childFragmentManager?.fragments?.let { fragments ->
            fragments[0]?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container)
        navHost?.childFragmentManager?.fragments?.let { fragments ->
            fragments[0]?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Stops running services before leaving; only when serviceCanceled is true are the flag and
     * the given Service attached as extras for MainActivity.
     */
    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {
        stopServices()
        Intent(this, MainActivity::class.java).apply {
            if (serviceCanceled) {
                putExtra("serviceCanceled", true)
                putExtra("serviceData", defaultServiceData)
            }
            startActivity(this)
            // Finishing removes the auth screen from the back stack, so pressing back in
            // MainActivity does not return here.
            finish()
        }
    }

}
