/*
 * Starts the send-SMS and register calls on UserRepository as launched coroutines. Each resulting
 * flow of DataState goes to a collector that holds this view model. That collector writes the
 * loader, error-message and SMS-sent values back onto it, so these LiveData fields are the state
 * the view model and both collectors share.
 */
package pe.renrarix.pasajero.ui.auth.information

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.EmptySingleLiveEvent

@OptIn(InternalCoroutinesApi::class)
class ConfirmInformationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Posted only by SendSmsResultCollector, when the reply says success and the number is not yet
     * registered.
     */
    val smsSentEvent = EmptySingleLiveEvent()

    fun sendSmsToPhone(phoneNumber: String, phoneCode: String, isoCode: String,
                       fromLogin: Boolean = true) = launch {
        userRepository
                .sendSms(phoneNumber, phoneCode, isoCode, fromLogin, "")
                .collect(SendSmsResultCollector(this@ConfirmInformationViewModel))
    }

    fun register(names: String, email: String, password: String, phoneNumber: String,
                 countryPhoneCode: String, countryIsoCode: String, socialNetworkId: String? = null,
                 photo: File? = null) = launch {
        userRepository
                .register(email, password, socialNetworkId ?: "", names, phoneNumber,
                        countryPhoneCode, countryIsoCode, photo)
                .collect(RegisterResultCollector(this@ConfirmInformationViewModel))
    }
}
