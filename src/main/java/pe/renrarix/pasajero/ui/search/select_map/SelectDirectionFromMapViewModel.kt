/*
 * Backs the map screen for picking a location. It streams the stored user from the repository into
 * an observable value, and separately writes a chosen location's coordinates into preferences.
 */
package pe.renrarix.pasajero.ui.search.select_map

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.model.User

class SelectDirectionFromMapViewModel @Inject constructor(
        private val preferenceStorage: PreferenceStorage,
        private val userRepository: UserRepository
): BaseViewModel() {

    private val _userData = MutableLiveData<User>()
    val userData: LiveData<User> get() = _userData

    fun fetchUserData() = launch {
        // When get() returns null nothing is collected and userData keeps its previous value;
        // postValue can be called from any thread.
        userRepository.get()?.collect {
            _userData.postValue(it)
        }
    }

    fun saveNewLocation(location: Location){
        preferenceStorage.latitude = location.latitude
        preferenceStorage.longitude = location.longitude
    }
}
