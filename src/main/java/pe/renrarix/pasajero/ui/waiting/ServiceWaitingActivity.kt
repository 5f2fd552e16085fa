/*
 * Shows the live list of drivers answering a passenger's service request, and lets the passenger
 * accept or decline an offer or cancel the request. The view model pushes drivers, service state,
 * loading and errors through observed events. The adapter is built from the first service event.
 * Once the service has a driver, the screen hands over to ServiceProcessActivity and closes.
 */
package pe.renrarix.pasajero.ui.waiting

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityServiceWaitingBinding
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity
import pe.renrarix.pasajero.util.ext.lockScreen
import pe.renrarix.pasajero.util.ext.startServices

/**
 * Activity que muestra la lista de conductores que enviaron sus solicitudes.
 */
@AndroidEntryPoint
class ServiceWaitingActivity :
    Hilt_ServiceWaitingActivity<ActivityServiceWaitingBinding>(R.layout.activity_service_waiting) {

    /**
     * ViewModel
     */
    private val viewModel: ServiceWaitingViewModel by viewModels()

    /**
     * Utilidad de Remote Config.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Adaptador de los conductores
     */
    private var driversAdapter: DriversAdapter? = null

    override fun init() {
        lockScreen()
        startServices()

        // Cancel and accept share the serviceCalled flag on the view model, so after either has
        // been sent, later taps on either are ignored; the flag also outlasts a configuration
        // change.
        binding.cancel.setOnClickListener {
            if (!viewModel.serviceCalled) {
                viewModel.serviceCalled = true
                viewModel.cancelService()
            }
        }

        // Consume los toques con más de un dedo
        binding.driversList.setOnTouchListener { _, event ->
            event.pointerCount > 1
        }

        setupList()
    }

    /**
     * Inicializa la lista de conductores.
     */
    private fun setupList() {
        // driversAdapter stays null until the first service event, so this only attaches offers if
        // handleService already ran; otherwise handleService attaches the adapter itself.
        binding.driversList.adapter = driversAdapter
    }

    /**
     * Define la acción a tomar sobre un conductor.
     */
    private fun driverAction(driver: Driver, action: DriverAction) {
        when (action) {
            DriverAction.ACCEPT -> {
                if (!viewModel.serviceCalled) {
                    viewModel.serviceCalled = true
                    viewModel.acceptDriver(driver)
                }
            }
            // Declining is not guarded by serviceCalled, so it can be sent for several drivers and
            // even after an accept or cancel.
            DriverAction.DECLINE -> {
                viewModel.declineDriver(driver)
            }
            else -> {
            }
        }
    }

    override fun initViewModel() {

        viewModel.driversDataEvent.observe(this) {
            it?.let {
                setupDrivers(it)
            }
        }

        viewModel.serviceDataEvent.observe(this) {
            it?.let {
                handleService(it)
            }
        }

        viewModel.successfulCanceledEvent.observe(this) {
            finish()
        }

        viewModel.acceptDriverLoadingEvent.observe(this) {
            it?.let {
                showLoading(it, getString(R.string.accepting_solicitude))
            }
        }

        viewModel.errorMessageDataEvent.observe(this) {
            it?.let {
                simpleErrorMessage(it)
            }
        }

        // Connects only after every observer is registered, so the first driver and service events
        // already have a receiver.
        viewModel.connectEventService()
    }

    override fun onBackPressed() {
        // Back is swallowed without calling super, so the screen is left only by cancelling or by
        // a driver being assigned.
        return
    }

    /**
     * Crea el adaptador de los conductores e inicia la siguiente actividad.
     */
    private fun handleService(service: Service) {
        // Built on the first service event only: a new adapter would drop the offers shown.
        driversAdapter = driversAdapter ?: DriversAdapter(
            service.payment.total,
            viewModel = viewModel,
            maximumResponseTime = remoteConfig.getMaximumResponseTime(),
            driverAction = ::driverAction
        )
        binding.driversList.adapter = driversAdapter
        // A non-null driver means an offer was taken; CLEAR_TASK with NEW_TASK empties the task
        // before the next screen starts.
        if (service.driver != null) {
            val intent = Intent(this, ServiceProcessActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Define la lista de los conductores en el servicio.
     */
    private fun setupDrivers(drivers: List<Driver>) {
        driversAdapter?.submitList(drivers)
        // With three drivers the list shows and the empty view hides, and with an empty list the
        // reverse; a list arriving before the adapter exists is dropped, but visibility still
        // follows its size.
        binding.driversList.visibility = if (drivers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.empty.visibility = if (drivers.isNotEmpty()) View.GONE else View.VISIBLE
    }
}
