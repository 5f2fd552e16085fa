package pe.renrarix.pasajero.ui.waiting

import javax.inject.Inject

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.eventservice.EventListener
import pe.renrarix.pasajero.eventservice.EventService

@OptIn(InternalCoroutinesApi::class)
class ServiceWaitingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceRepository: ServiceRepository,
    val eventService: EventService
): BaseViewModel(), EventListener {
    val serviceDataEvent = SingleLiveEvent<Service>()
    val driversDataEvent = SingleLiveEvent<List<Driver>>()
    val successfulCanceledEvent = EmptySingleLiveEvent()
    val acceptDriverLoadingEvent = SingleLiveEvent<Boolean>()

    var serviceCalled = false

    init {
        loadCurrentService()
        eventService.addEventListener(this)
    }

    private fun loadCurrentService() = launch {
        serviceRepository.getCurrent().collect(LoadCurrentServiceCollector(this@ServiceWaitingViewModel))
    }

    fun cancelService() = launch {
        serviceRepository.cancelSolicitude().collect(CancelServiceCollector(this@ServiceWaitingViewModel))
    }

    fun connectEventService() = launch {
        userRepository.get().collect(ConnectEventServiceCollector(this@ServiceWaitingViewModel))
    }

    override fun onNewAuction() {
        launch {
            serviceRepository.getDriversForService().collect(OnNewAuctionCollector(this@ServiceWaitingViewModel))
        }
    }

    override fun onAuctionCanceled(solicitudeId: String?, auctionId: String, driverId: String?) {
        deleteByAuctionId(auctionId)
    }

    // Drops the driver offers that belong to the given auction
    fun deleteByAuctionId(auctionId: String) {
        val newDrivers = driversDataEvent.value?.filter {
            it.auctionId != auctionId
        }
        driversDataEvent.postValue(newDrivers ?: listOf())
    }

    fun declineDriver(driver: Driver) = launch {
        deleteByAuctionId(driver.auctionId)
        serviceRepository.declineDriver(driver).collect(DeclineDriverCollector)
    }

    fun acceptDriver(driver: Driver) = launch {
        serviceRepository.acceptDriver(driver).collect(AcceptDriverCollector(this@ServiceWaitingViewModel))
    }

    override fun onCleared() {
        eventService.removeEventListener(this)
        super.onCleared()
    }
}
