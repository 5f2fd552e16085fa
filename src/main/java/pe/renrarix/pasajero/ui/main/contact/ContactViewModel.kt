/*
 * Loads the contact list from ConfigRepository when the view model is created and exposes it
 * read-only as LiveData.
 */
package pe.renrarix.pasajero.ui.main.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.ConfigRepository
import pe.renrarix.core.model.ContactData

class ContactViewModel @Inject constructor(private val configRepository: ConfigRepository) :
    BaseViewModel() {

    private val _contactData = MutableLiveData<List<ContactData>>()
    val contactData: LiveData<List<ContactData>> get() = _contactData

    init {
        launch { getContactData() }
    }

    private suspend fun getContactData() {
        // postValue hands the result to the main thread, so it can be called from the coroutine's
        // thread.
        _contactData.postValue(configRepository.getContactData())
    }

}
