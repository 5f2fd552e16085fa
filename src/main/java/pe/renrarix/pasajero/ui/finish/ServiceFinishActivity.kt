/*
 * Screen shown when a service ends: it locks the screen, stops services and registers observers
 * for the loader and the rating result before loading the current service. A successful rating
 * leads to MainActivity with a thank-you toast. Back presses do nothing, so the user leaves only
 * through goToMain.
 */
package pe.renrarix.pasajero.ui.finish

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.util.ext.lockScreen
import pe.renrarix.pasajero.util.ext.stopServices

@AndroidEntryPoint
class ServiceFinishActivity : Hilt_ServiceFinishActivity(R.layout.activity_service_finish) {

    private val viewModel by viewModels<FinishViewModel>()

    override fun init() {
        lockScreen()
        stopServices()
    }

    override fun initViewModel() {
        viewModel.loaderDataEvent.observe(this){
            // Null loader values are ignored, and each non-null value shows or hides the loader
            // with the sending-rating text.
            it?.let { showLoading(it, getString(R.string.sending_rating)) }
        }
        viewModel.successfulRatedEvent.observe(this){
            goToMain()
            simpleToast(getString(R.string.thanks_for_using))
        }
        // Observers are already registered when loading starts.
        viewModel.loadService()
    }

    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {
        stopServices()
        val intent = Intent(this@ServiceFinishActivity, MainActivity::class.java)
        // The canceled flag and service data are added only for a canceled service.
        if (serviceCanceled){
            intent.putExtra("serviceCanceled", true)
            intent.putExtra("serviceData", defaultServiceData)
        }
        startActivity(intent)
        // Finishing this activity keeps it from staying on the back stack under MainActivity.
        finish()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() { }
}
