/*
 * Runs phone sign-up and sign-in. It sends an SMS code, checks the code, and then signs in, asks
 * the user to confirm their data, or registers a stored temporary user; it also handles email and
 * Facebook sign-in. Each public method launches a coroutine that collects a flow from
 * UserRepository. Each emission carries a loading flag, a MessageType and optional data: the
 * loading flag feeds one event, success data picks a follow-up event, and errors go to
 * errorMessageDataEvent. The usual order is registerWithPhone, then validateSmsCode, which calls
 * handleLogin itself for numbers that are already registered.
 */
package pe.renrarix.pasajero.ui.auth.phone

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.event.EmptySingleLiveEvent
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.ui.auth.email.LoginType

import timber.log.Timber

class PhoneViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Set only on a first send, carrying the joined code and number for display.
     */
    val phoneRegisteredLiveEvent = SingleLiveEvent<String>()
    val smsCodeLoadingLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Set only when registerWithPhone runs with showLoading false, which serves as a resend.
     */
    val resendCodeLiveEvent = SingleLiveEvent<String>()

    val registeringLiveEvent = SingleLiveEvent<Boolean>()
    val shouldConfirmInformationEvent = EmptySingleLiveEvent()
    val loginFacebookLiveEvent = SingleLiveEvent<Boolean>()
    val shouldRegisterDataEvent = EmptySingleLiveEvent()

    /**
     * showLoading also marks a first send versus a resend. True posts loader states and
     * phoneRegisteredLiveEvent; false posts no loading at all and posts resendCodeLiveEvent
     * instead.
     */
    fun registerWithPhone(
        phoneNumber: String,
        phoneCode: String,
        isoCode: String,
        showLoading: Boolean = true
    ) = launch {
        userRepository.sendSms(phoneNumber, phoneCode, isoCode, true)
            .collect {
                if (showLoading) {
                    loaderDataEvent.postValue(it.loading)
                }

                when (it.type) {
                    MessageType.Success -> {
                        // A success flag that is null or false both fall to the else branch, which
                        // posts the data's message, and that message may itself be null.
                        if (it.data?.success == true) {
                            if (showLoading) {
                                // For example, phoneCode "+51" and phoneNumber "987654321" post
                                // "+51 987654321".
                                phoneRegisteredLiveEvent.postValue("$phoneCode $phoneNumber")
                            } else {
                                resendCodeLiveEvent.postValue("Código enviado")
                            }
                        } else {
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
        isoCode: String
    ) = launch {
        userRepository.validateSmsCode(code, phoneNumber, phoneCode, isoCode)
            .collect {
                // Posted for every emission, error emissions included, so the UI's SMS spinner
                // follows this flow alone.
                smsCodeLoadingLiveEvent.postValue(it.loading)
                when (it.type) {
                    MessageType.Success -> {
                        // registered decides; with registered null (a refused code among them)
                        // the server's message is shown.
                        when {
                            // handleLogin launches its own coroutine, so this collect goes on
                            // without waiting for the sign-in result.
                            it.data?.registered == true -> {
                                // Validate sms code and login
                                handleLogin(code, phoneNumber, phoneCode, isoCode)
                            }
                            it.data?.registered == false -> {
                                shouldConfirmInformationEvent.postCall()
                            }
                            else -> {
                                errorMessageDataEvent.postValue(it.data?.message)
                            }
                        }
                    }
                    MessageType.Error -> {
                        errorMessageDataEvent.postValue(it.message)
                    }
                }
            }
    }

    /**
     * Posts no loading state. Only a failed sign-in raises an event here; a success with success
     * true or null posts nothing from this method.
     */
    private fun handleLogin(
        code: String,
        phoneNumber: String,
        phoneCode: String,
        isoCode: String
    ) = launch {
        userRepository.signInWithPhone(phoneNumber, phoneCode, isoCode, code)
            .collect {
                when (it.type) {
                    MessageType.Success -> {
                        if (it.data?.success == false) {
                            errorMessageDataEvent.postValue(it.data?.message)
                        }
                    }
                    MessageType.Error -> {
                        errorMessageDataEvent.postValue(it.message)
                    }
                }
            }
    }

    /**
     * With a null tempUser the coroutine ends at once, and neither a loading nor an error event is
     * posted.
     */
    fun registerWithTempUserData(tempUser: User?) = launch {
        tempUser?.let { user ->
            userRepository.register(
                user.email,
                user.password,
                user.facebookId,
                user.names,
                user.phoneNumber,
                user.countryPhoneCod,
                user.countryIsoCode
            ).collect {
                registeringLiveEvent.postValue(it.loading)
                when (it.type) {
                    MessageType.Success -> {
                        if (it.data?.success == true) {
                            // A successful registration is only logged; no event here tells the UI
                            // about it.
                            Timber.d("registered :]")
                        } else {
                            errorMessageDataEvent.postValue(it.data?.message)
                        }
                    }
                    MessageType.Error -> {
                        errorMessageDataEvent.postValue(it.message)
                    }
                }
            }
        }
    }

    /**
     * loginType defaults to EMAIL. Only FACEBOOK turns an unregistered account into
     * shouldRegisterDataEvent; otherwise that case shows the server's message.
     */
    fun facebookLogin(
        email: String,
        password: String,
        socialNetworkId: String,
        loginType: LoginType = LoginType.EMAIL
    ) = launch {
        userRepository.signInWithEmail(email, password, socialNetworkId)
            .collect {
                // Loading goes to this event for every login type, not only Facebook.
                loginFacebookLiveEvent.postValue(it.loading)
                when (it.type) {
                    MessageType.Success -> {
                        // registered is checked before success, so a reply with registered false
                        // never reaches the success check below.
                        if (it.data?.registered == false) {
                            if (loginType == LoginType.FACEBOOK) {
                                shouldRegisterDataEvent.postCall()
                            } else {
                                errorMessageDataEvent.postValue(it.data?.message)
                            }
                        } else if (it.data?.success == false) {
                            errorMessageDataEvent.postValue(it.data?.message)
                        }
                    }
                    MessageType.Error -> {
                        errorMessageDataEvent.postValue(it.message)
                    }
                }
            }
    }
}
