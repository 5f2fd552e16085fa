/*
 * Feeds a screen that follows the current service by publishing the user, the stored driver photo,
 * the service, routing data and cancellation progress through one-shot events. Creating the model
 * loads the user and the photo. loadService must run before getRouting or fetchServiceStatus can
 * do anything, since both read the last service posted to serviceDataEvent. joinServices runs one
 * status update at once and starts a poll that repeats it every seven seconds until the model is
 * cleared.
 */
package pe.renrarix.pasajero.ui.process

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.RoutingTimeWithCoordinates
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User
import timber.log.Timber

class ServiceProcessViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceRepository: ServiceRepository,
    preferenceStorage: PreferenceStorage
) : BaseViewModel() {

    val userDataEvent: SingleLiveEvent<User> = SingleLiveEvent()
    val driverPhotoEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val serviceDataEvent: SingleLiveEvent<Service> = SingleLiveEvent()
    val successfulCanceledEvent: EmptySingleLiveEvent = EmptySingleLiveEvent()
    val dialogDriverArrivedEvent: MutableLiveData<Boolean> = MutableLiveData()
    val cancelServiceLoaderEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val routingDataEvent: SingleLiveEvent<RoutingTimeWithCoordinates> = SingleLiveEvent()

    // La corrutina se crea con lazy, solo cuando se accede
    val checkServiceEstado: Job by lazy {
        launch {
            while (isActive) {
                fetchServiceStatus() // Actualizar estado
                // fetchServiceStatus launches its own coroutine and is not joined, so a new update
                // starts every 7000 ms whether or not the previous one has finished.
                delay(7000) // Esperar 7 segundos
            }
        }
    }

    init {
        loadUser()
        // Read only once, at creation, so a later change in preferences is not posted again.
        driverPhotoEvent.postValue(preferenceStorage.driverPhoto)
    }

    private fun loadUser() = launch {
        userDataEvent.postValue(userRepository.getSimple())
    }

    fun loadService() = launch {
        // Each value the flow emits is posted, so observers see every update of the current
        // service for as long as this coroutine runs.
        serviceRepository.getCurrent().collect {
            serviceDataEvent.postValue(it)
        }
    }

    fun cancelService(reason: String) = launch {
        serviceRepository.cancelService(reason).collect {
            // Posted for every emission, so the loader shows while loading is true and hides on
            // the final answer, whether it succeeded or not.
            cancelServiceLoaderEvent.postValue(it.loading)
            // The canceled event fires only for the server's answer; an error leaves the service.
            if (!it.loading && it.type == MessageType.Success) {
                successfulCanceledEvent.postCall()
            }
        }
    }

    fun getRouting() = launch {
        // Needs a service already posted by loadService. If there is none, or the service is in
        // any other state, no routing is requested.
        if (serviceDataEvent.value?.estado == EstadoServicio.INICIADO) {
            serviceRepository.getRouting().collect {
                when (it.type) {
                    // Routing results of any other message type are dropped without notice.
                    MessageType.Success -> routingDataEvent.postValue(it.data)
                }
            }
        }
    }

    fun joinServices() = launch {
        fetchServiceStatus()
        // Al acceder al job se inicia el sondeo; solo se espera si ya no está activo
        if (!checkServiceEstado.isActive) {
            checkServiceEstado.join()
        }
    }

    /**
     * Actualiza el estado del servicio actual si el estado es uno de los mencionados.
     */
    fun fetchServiceStatus() = launch {
        // Reads the last service posted by loadService. Before any service is posted this is null,
        // which falls to the else branch, so no update is sent.
        val estadoServicio: EstadoServicio? = serviceDataEvent.value?.estado
        Timber.d("estadoServicio actual: ${estadoServicio?.estado}")
        when (estadoServicio) {
            EstadoServicio.ACEPTADO,
            EstadoServicio.SOLICITADO,
            EstadoServicio.EN_SITIO,
            EstadoServicio.INICIADO -> serviceRepository.updateServiceStatus().collect {}
            else -> {}
        }
    }


    override fun onCleared() {
        // Cancelling ends the polling loop at its next isActive check, or while it waits in delay.
        launch { checkServiceEstado.cancel() }
        super.onCleared()
    }
}
