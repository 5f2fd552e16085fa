/*
 * Loads the user as soon as the view model is created and keeps collecting the repository flow,
 * posting each value to the event the profile screen observes.
 */
package pe.renrarix.pasajero.ui.main.profile

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.User

class IntroProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val promoRepository: PromoRepository
) : BaseViewModel() {

    val userDataEvent = SingleLiveEvent<User>()

    init {
        loadUser()
    }

    private fun loadUser() = launch {
        userRepository.get().collect { userDataEvent.postValue(it) }
    }

    fun logout() = launch {
        userRepository.logout().collect {
            // Promos are deleted for each value the logout flow emits, not once up front.
            promoRepository.deleteAll()
        }
    }

}
