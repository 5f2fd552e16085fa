/*
 * Exposes user data and a default service to observers through LiveData, and hands promo, logout
 * and stored-service work to repositories. Each public action launches a coroutine that collects a
 * repository flow, and construction schedules removal of the stored current service.
 */
package pe.renrarix.pasajero.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User

class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceRepository: ServiceRepository,
    internal val promoRepository: PromoRepository
) : BaseViewModel() {

    val userDataEvent = MutableLiveData<User>()


    init {
        deleteCurrentService()
    }


    fun checkPromoCode() = launch {
        userRepository.getPromoCodes().collect {

        }
    }

    /**
     * Espera 2 segundos y luego borra el servicio actual guardado
     */
    private fun deleteCurrentService() {
        launch {
            delay(2000L)
            serviceRepository.deleteCurrentService()
        }
    }

    fun loadUserData() = launch {
        userRepository.get().collect {
            // postValue is used because the collection may run off the main thread.
            userDataEvent.postValue(it)
        }
    }

    fun logout() = launch {
        userRepository.logout().collect {
            // Promos are deleted once for every value the logout flow emits.
            promoRepository.deleteAll()
        }
    }


    private val _defaultServiceData = MutableLiveData<Service>()
    val defaultServiceData: LiveData<Service> get() = _defaultServiceData

    fun setDefaultServiceData(service: Service?) {
        // Setting value directly requires the main thread, and a null service is stored as is.
        _defaultServiceData.value = service
    }

}
