/*
 * Runs the splash screen's startup checks. Creating the view model starts collecting promo codes
 * and stores the app's first signature hash in preferences. The screen then calls verifyUser and
 * loadService, and each user or current service their flows emit is posted to the matching
 * single-shot event.
 */
package pe.renrarix.pasajero.ui.splash

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.util.AppSignatureHashHelper

import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceRepository: ServiceRepository,
    private val appSignatureHashHelper: AppSignatureHashHelper,
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel() {
    val userDataEvent = SingleLiveEvent<User>()
    val serviceDataEvent = SingleLiveEvent<Service>()

    init {
        verifyPromoCode()
        verifySignature()
    }

    private fun verifySignature() {
        // Indexing assumes appSignatures holds at least one entry; an empty result fails here,
        // while the view model is being built.
        val appHashKey = appSignatureHashHelper.appSignatures[0]
        Timber.d("appHashKey: $appHashKey")
        preferenceStorage.appSignature = appHashKey
    }

    /**
     * Emitted values are dropped, so this runs only for what the repository flow does while
     * collected.
     */
    private fun verifyPromoCode() = launch { userRepository.getPromoCodes().collect{} }

    fun verifyUser() = launch { userRepository.get().collect{ userDataEvent.postValue(it) }
    }

    fun loadService() = launch { serviceRepository.getCurrent().collect{serviceDataEvent.postValue(it)} }
}
