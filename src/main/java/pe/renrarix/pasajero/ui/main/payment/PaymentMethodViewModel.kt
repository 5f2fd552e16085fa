/*
 * Loads the user as soon as it is constructed and posts every value collected from the repository
 * to an event the activity observes. Writes of a new default payment type go through the same
 * repository.
 */
package pe.renrarix.pasajero.ui.main.payment

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.User

class PaymentMethodViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val userDataEvent: SingleLiveEvent<User> = SingleLiveEvent()

    init {
        loadUserDetails()
    }

    /**
     * Keeps collecting for as long as the launched coroutine runs. postValue allows emissions from
     * a background thread.
     */
    private fun loadUserDetails() = launch {
        userRepository.get().collect {
            userDataEvent.postValue(it)
        }
    }

    /**
     * Fire-and-forget: no result or error is reported back to the screen.
     */
    fun updatePaymentMethod(paymentType: PaymenType) = launch {
        userRepository.updateDefaultUserPaymentMethod(paymentType)
    }
}
