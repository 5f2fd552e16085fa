/*
 * Supplies the authentication screen with the stored user and refreshes the Firebase registration
 * token. Constructing the view model schedules a token fetch two seconds later and saves a
 * successful result into PreferenceStorage. getUser collects the repository's user flow and posts
 * each emitted value to a single-delivery event that the activity observes.
 */
package pe.renrarix.pasajero.ui.auth

import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.User

import timber.log.Timber

class AuthViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel() {

    val tempUserDataEvent = MutableLiveData<User>()
    val userDataEvent = SingleLiveEvent<User>()

    init {
        checkFirebaseToken()
    }

    private fun checkFirebaseToken() {
        launch {
            delay(2000)
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                // A failed fetch is ignored and not retried, leaving the previously stored token
                // in place.
                if (it.isSuccessful) {
                    val token = it.result
                    Timber.i("firebase token obtained: $token")
                    preferenceStorage.firebaseToken = token
                }
            }
        }
    }

    fun getUser(): Job = launch { userRepository.get().collect { userDataEvent.postValue(it) } }

}
