/*
 * Signs a user in through UserRepository and turns each state that the returned flow emits into a
 * UI event: a loading change, an error message, or a request to register. The fragment calls
 * login, and shouldRegisterDataEvent carries no data, so the caller keeps the profile it needs.
 */
package pe.renrarix.pasajero.ui.auth.email

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.EmptySingleLiveEvent

class EmailSignInViewModel @Inject constructor(
    private val userRepository: UserRepository,
): BaseViewModel() {
    val shouldRegisterDataEvent = EmptySingleLiveEvent()
    /**
     * Logs in the user.
     * @param email user email
     * @param password user password, can be empty
     * @param socialNetworkId social network id, can be empty
     * @param loginType type of login, email or facebook
     */
    fun login(
        email: String,
        password: String,
        socialNetworkId: String,
        loginType: LoginType = LoginType.EMAIL
    ) = launch {
        userRepository.signInWithEmail(
            email,
            password,
            socialNetworkId
        ).collect { userState ->
            loaderDataEvent.postValue(userState.loading)
            when(userState.type){
                MessageType.Success -> {
                    // An unregistered Facebook account goes to registration, while an unregistered
                    // email shows the server's message; when data is null, both checks are false
                    // and nothing is posted.
                    if(userState.data?.registered == false){
                        if(loginType == LoginType.FACEBOOK){
                            shouldRegisterDataEvent.postCall()
                        }else{
                            errorMessageDataEvent.postValue(userState.data?.message)
                        }
                    }else{
                        if(userState.data?.success == false){
                            errorMessageDataEvent.postValue(userState.data?.message)
                        }
                    }
                }
                MessageType.Error -> {
                    errorMessageDataEvent.postValue(userState.message)
                }
            }
        }
    }
}
