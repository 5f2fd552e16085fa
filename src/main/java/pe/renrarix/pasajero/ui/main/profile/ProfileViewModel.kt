/*
 * Holds profile-screen state: it streams the stored user into an event from creation and submits
 * profile edits. Each result emitted by the update is turned into a loader, success or error
 * event. fetchProfile only drives the repository's profile flow and keeps no result.
 */
package pe.renrarix.pasajero.ui.main.profile

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.User

class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Posted for every user the repository's get flow emits, starting from init.
     */
    val userDataEvent: SingleLiveEvent<User> = SingleLiveEvent()
    val successFullUpdated = SingleLiveEvent<String>()

    init {
        loadUser()
    }

    private fun loadUser() = launch {
        userRepository.get().collect { userDataEvent.postValue(it) }
    }

    fun fetchProfile() = launch {
        // The empty collector discards every emission; collecting only makes the flow run.
        userRepository.getProfile().collect {}
    }

    fun updateProfile(
        names: String,
        email: String,
        phoneNumber: String,
        countryPhoneCode: String,
        password: String,
        sendReceipt: Boolean,
        photoFile: File? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        userRepository.updateProfile(
            names = names,
            email = email,
            phoneNumber = phoneNumber,
            countryPhoneCode = countryPhoneCode,
            password = password,
            sendReceipt = sendReceipt,
            photoFile = photoFile
        ).collect {
            // Each emission updates the loader, even when its type matches no branch below.
            loaderDataEvent.postValue(it.loading)
            when (it.type) {
                MessageType.Success -> {
                    // A Success message whose data is missing or not successful is reported as an
                    // error, with the data's message.
                    if (it.data?.success == true) {
                        successFullUpdated.postValue(it.data?.message)
                    } else
                        errorMessageDataEvent.postValue(it.data?.message)
                }

                MessageType.Error -> errorMessageDataEvent.postValue(it.message)

                else -> {}
            }
        }
    }
}
