/*
 * Holds the state for requesting a ride: it sends a service request, follows nearby cabs for the
 * latest coordinates, fetches a reference fee for a route, and decides whether to offer an airport
 * shortcut and a promo. Repository results arrive as flows or suspend calls inside coroutines and
 * reach the UI through LiveData and one-shot events, mostly via postValue so they can be set off
 * the main thread. The branch id in preferenceStorage links several methods: fetchMinimumRate
 * stores coordinates and, when the id is positive, runs the airport-button check and promo lookup,
 * while getAirportDestination maps the same id to a fixed airport.
 */
package pe.renrarix.pasajero.ui.main.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.NearCab
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.Service
import timber.log.Timber

class ServiceViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository,
    private val userRepository: UserRepository,
    private val promoRepository: PromoRepository,
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel() {

    val serviceSentSuccessful = EmptySingleLiveEvent()
    val tmpServiceDataEvent = MutableLiveData<Service>()
    private val _coordinatesLiveData = MutableLiveData<Pair<Double, Double>>()
    /**
     * switchMap reruns fetchNearCabs for every new pair and observes only the newest result
     * LiveData, so an older query that finishes later is not shown.
     */
    val nearCabsLiveData: LiveData<List<NearCab>> = Transformations.switchMap(_coordinatesLiveData) { (lat, lng) ->
        fetchNearCabs(lat, lng)
    }
    private val _promoDiscount = MutableLiveData<Promo>()
    val promoDiscount: LiveData<Promo>
        get() = _promoDiscount

    private val _showAirportButton = MutableLiveData<Boolean>()
    val showAirportButton: LiveData<Boolean>
        get() = _showAirportButton

    private val _referenceFeeError = SingleLiveEvent<Boolean>()
    val referenceFeeError: LiveData<Boolean>
        get() = _referenceFeeError

    private val _referenceFee = SingleLiveEvent<Double>()
    val referenceFee: LiveData<Double>
        get() = _referenceFee

    /**
     * Reset to false once sendService gets a Success or Error message; loading or other message
     * types leave it unchanged, and nothing in this class sets it to true.
     */
    var serviceCalled = false

    /**
     * Every emission of the promo flow replaces the current discount.
     */
    private fun checkPromoAvailable() = launch {
        promoRepository.getPromo().collect {
            _promoDiscount.postValue(it)
        }
    }

    fun loadTmpServiceDefaultDetails() = launch {
        tmpServiceDataEvent.postValue(serviceRepository.getDefaultServiceData())
    }

    fun sendService(service: Service) = launch {
        Timber.d("sending service: $service")
        serviceRepository.deleteCurrentService()//Limpia el servicio actual...
        // Each emitted message first updates the loader with its loading flag, then is handled by
        // its type.
        serviceRepository.sendService(service).collect {
            loaderDataEvent.postValue(it.loading)
            when (it.type) {
                MessageType.Success -> {
                    serviceCalled = false
                    if (it.data?.success == true) {
                        // A null payload id becomes an empty string, and a numeric payload such as
                        // 42 becomes "42"; the id is written onto the caller's Service before the
                        // success event fires, so its observers can read it.
                        service.id = (it.data?.data ?: "").toString()
                        serviceSentSuccessful.postCall()
                    } else {
                        // A Success message whose body reports failure is shown as an error using
                        // the body's message; serviceCalled was already reset above.
                        errorMessageDataEvent.postValue(it.data?.message)
                    }

                }
                MessageType.Error -> {
                    errorMessageDataEvent.postValue(it.message)
                    serviceCalled = false
                }
                else -> {}
            }
        }
    }

    fun onNewCoordinates(latitude: Double, longitude: Double) {
        if (latitude == 0.0 || longitude == 0.0) return //Si alguna es 0 no ejecuta el codigo
        // Uses setValue, so this must run on the main thread; sending the same pair again still
        // triggers a new fetch, because fetchNearCabs returns a fresh LiveData each time.
        _coordinatesLiveData.value = Pair(latitude, longitude)
    }

    private fun fetchNearCabs(lat: Double, lng: Double): LiveData<List<NearCab>> {
        val cabsData = MutableLiveData<List<NearCab>>()
        // Runs on the IO dispatcher and posts its result, so the returned LiveData starts empty
        // and fills once the query returns; viewModelScope cancels the work when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val near = serviceRepository.getNearestCabs(lat, lng)
            cabsData.postValue(near)
        }
        return cabsData
    }

    fun updatePaymentMethod(paymentType: PaymenType) = launch {
        userRepository.updateDefaultUserPaymentMethod(paymentType)
    }

    fun fetchMinimumRate(latitude: Double, longitude: Double) = launch {
        preferenceStorage.latitude = latitude
        preferenceStorage.longitude = longitude
        userRepository.fetchMinimumRate(latitude, longitude)
        // idSucursal is read only after the minimum-rate call returns; a value of zero or less
        // hides the airport button and skips the promo lookup.
        if (preferenceStorage.idSucursal > 0) {
            validateShowAirport()
            checkPromoAvailable()
        } else {
            _showAirportButton.postValue(false)
        }
    }

    private fun validateShowAirport() {
        Timber.d("validating airport button")
        val sucursalId = preferenceStorage.idSucursal
        // Hidden for ids 0, 6 and 7; any other id, such as 3, shows the button.
        _showAirportButton.postValue(sucursalId != 0 && sucursalId != 6 && sucursalId != 7)
    }

    fun getAirportDestination(): Direction {
        // Ids 2, 4, 5 and 8 each map to their own airport; every other id, including 6, 7 and
        // non-positive ones, falls through to the else entry.
        return when (preferenceStorage.idSucursal) {
            2 -> {
                Direction(
                    address = "Aeropuerto Internacional Carlos Ciriani Santa Rosa",
                    latitude = -18.0501582,
                    longitude = -70.277267
                )
            }
            4 -> {
                Direction(
                    address = "Aeropuerto Internacional Jorge Chávez",
                    latitude = -12.020617,
                    longitude = -77.108147
                )
            }
            5 -> {
                Direction(
                    address = "Aeropuerto Internacional Inca Manco Cápac",
                    latitude = -15.470267466,
                    longitude = -70.15661807
                )
            }
            8 -> {
                Direction(
                    address = "Aeropuerto Internacional Alejandro Velasco Astete",
                    latitude = -13.538365,
                    longitude = -71.9431654
                )
            }
            else -> {
                Direction(
                    address = "Aeropuerto Internacional Alfredo Rodríguez Ballón",
                    latitude = -16.3445568,
                    longitude = -71.568187
                )
            }
        }
    }


    fun getReferenceFee(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double
    ) = launch {
        serviceRepository.getReferenceFee(
            originLatitude,
            originLongitude,
            destinationLatitude,
            destinationLongitude
        ).collect {
            // Success clears the error flag and posts the fee only when data is present; Error
            // sets the flag; other message types, such as loading, post nothing.
            when(it.type){
                MessageType.Success -> {
                    _referenceFeeError.postValue(false)
                    it.data?.let { feeDirection ->
                        _referenceFee.postValue(feeDirection.fee)
                    }
                }
                MessageType.Error -> {
                    _referenceFeeError.postValue(true)
                }
                else -> {}
            }
        }
    }
}
