/*
 * Runs phone sign-up in two steps: one coroutine asks the repository to send an SMS code, and
 * another checks the code the user typed. Each collects the repository's flow and turns every
 * emission into one-shot UI events. An emission carries a loading flag, a Success or Error type
 * and optional data. In both paths an already-registered number takes precedence over success.
 */
package pe.renrarix.pasajero.ui.phone_validation

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.event.SingleLiveEvent

class PhoneValidationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val phoneRegisteredLiveEvent = SingleLiveEvent<String>()
    val smsCodeLoadingLiveEvent = SingleLiveEvent<Boolean>()
    val resendCodeLiveEvent = SingleLiveEvent<String>()
    val alreadyRegisteredEvent = SingleLiveEvent<Boolean>()
    val successFullValidatedEvent = EmptySingleLiveEvent()

    /**
     * showLoading also selects the mode. True is a first send that shows the loader, and false is
     * a silent resend.
     */
    fun registerWithPhone(
        phoneNumber: String,
        phoneCode: String,
        isoCode: String,
        showLoading: Boolean = true,
        clientId: String = ""
    ) = launch {
        userRepository.sendSms(phoneNumber, phoneCode, isoCode, true, clientId).collect {
            if (showLoading) loaderDataEvent.postValue(it.loading)
            when (it.type) {
                MessageType.Success -> {
                    // This is checked before success, so a response with both flags set reports
                    // only that the number is already registered.
                    if (it.data?.registered == true)
                        alreadyRegisteredEvent.postValue(true)
                    else if (it.data?.success == true) {
                        // Without the loader this call is a resend of the code
                        if (showLoading)
                            // For example, phoneCode "+51" and phoneNumber "987654321" post "+51
                            // 987654321".
                            phoneRegisteredLiveEvent.postValue("$phoneCode $phoneNumber")
                        else
                            resendCodeLiveEvent.postValue("Código enviado")
                    } else {
                        // A Success with neither flag set falls back to the message inside data,
                        // and null data posts null.
                        errorMessageDataEvent.postValue(it.data?.message)
                    }
                }
                MessageType.Error -> {
                    errorMessageDataEvent.postValue(it.message)
                }
            }
        }
    }

    fun validateSmsCode(
        code: String,
        phoneNumber: String,
        phoneCode: String,
        isoCode: String,
        clientId: String = ""
    ) = launch {
        userRepository.validateSmsCode(
            code,
            phoneNumber,
            phoneCode,
            isoCode,
            clientId
        ).collect {
            // Loading state always goes to its own event here rather than the shared loader,
            // whatever the response.
            smsCodeLoadingLiveEvent.postValue(it.loading)
            when (it.type) {
                MessageType.Success -> {
                    if (it.data?.registered == true)
                        alreadyRegisteredEvent.postValue(true)
                    else if (it.data?.success == true)
                        // This posts an empty event, since validation success needs no payload.
                        successFullValidatedEvent.postCall()
                    else
                        errorMessageDataEvent.postValue(it.data?.message)
                }
                MessageType.Error -> {
                    errorMessageDataEvent.postValue(it.message)
                }
            }
        }
    }

}
