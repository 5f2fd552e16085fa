/*
 * Loads the contact list from ConfigRepository once, when the view model is created, and exposes
 * it to the activity through read-only LiveData.
 */
package pe.renrarix.pasajero.ui.main.contact.socialnetwork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.ConfigRepository
import pe.renrarix.core.model.ContactData

class SocialNetworkViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel() {

    private val _contactData: MutableLiveData<List<ContactData>> = MutableLiveData()
    val contactData: LiveData<List<ContactData>> = _contactData

    init {
        launch {
            getContactData()
        }
    }

    private suspend fun getContactData() {
        // postValue hands the list to the main thread whatever thread runs this, and later
        // observers still get the last list.
        _contactData.postValue(configRepository.getContactData())
    }
}
