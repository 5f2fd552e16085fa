/*
 * Starts a password recovery for an email and turns each result emitted by the repository into
 * loader, error or success events that the fragment observes.
 */
package pe.renrarix.pasajero.ui.auth.forgot

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent

class ForgotPasswordViewModel @Inject constructor(
        private val userRepository: UserRepository
) : BaseViewModel(){


    /**
     * Carries the response's message, posted only when the response marks success as true.
     */
    val successRecoveredDataEvent = SingleLiveEvent<String>()
    fun recoveryPassword(email: String): Job = launch {
        userRepository.recoveryPassword(email).collect{ data->
            loaderDataEvent.postValue(data.loading)
            when(data.type){
                MessageType.Success -> {
                    // A Success-typed result can still hold no data or success false; that goes to
                    // the error event with data's message, which is null when data is null.
                    if(data.data != null && data.data?.success == true){
                        successRecoveredDataEvent.postValue(data.data?.message)
                    }else{
                        errorMessageDataEvent.postValue(data.data?.message)
                    }
                }
                MessageType.Error -> {
                    // Error results use the wrapper's own message, not the one inside data.
                    errorMessageDataEvent.postValue(data.message)
                }
            }
        }
    }
}
