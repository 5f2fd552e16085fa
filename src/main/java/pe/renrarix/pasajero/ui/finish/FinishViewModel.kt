/*
 * Loads the current service from the repository into observable data and sends the passenger's
 * rating with a message. While the rating is sent, each emission's loading flag goes to the shared
 * loader event, and a one-shot event fires once loading is false.
 */
package pe.renrarix.pasajero.ui.finish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.model.Service

class FinishViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository
) : BaseViewModel() {

    var rating = 0f

    private val _serviceDataEvent = MutableLiveData<Service>()
    val serviceDataEvent: LiveData<Service> get() = _serviceDataEvent

    val successfulRatedEvent: EmptySingleLiveEvent = EmptySingleLiveEvent()

    fun loadService() = launch {
        serviceRepository.getCurrent().collect {
            _serviceDataEvent.postValue(it)
        }
    }

    fun sendRating(rating: Float, message: String) = launch{
        // The rating is truncated to an integer before sending, so 4.5 becomes 4 and 0.9 becomes
        // 0.
        serviceRepository.ratingService(rating.toInt(), message).collect {
            loaderDataEvent.postValue(it.loading)
            // This fires on every emission whose loading flag is false, with no other check of the
            // result.
            if (!it.loading)
                successfulRatedEvent.postCall()
        }
    }

}
