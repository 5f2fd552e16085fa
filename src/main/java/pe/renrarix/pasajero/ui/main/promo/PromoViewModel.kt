/*
 * Exposes promo-code state to the promo screens. Each public method launches a coroutine that
 * collects a repository flow and posts each emission's loading flag and outcome to LiveData.
 * Loaded lists go to promoListLiveData, or an empty list on error. Adding a code reports success
 * once through a single-shot event, and failures go to the inherited error-message event.
 */
package pe.renrarix.pasajero.ui.main.promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Promo

class PromoViewModel @Inject constructor(
  private val promoRepository: PromoRepository,
  private val userRepository: UserRepository
) : BaseViewModel() {
  
  private val _promoListLiveData: MutableLiveData<List<Promo>> = MutableLiveData()
  val promoListLiveData: LiveData<List<Promo>> get() = _promoListLiveData
  
  private val _addCodeLoader = MutableLiveData<Boolean>()
  val addCodeLoader: LiveData<Boolean> get() = _addCodeLoader
  
  private val _successCodeAdded = SingleLiveEvent<Boolean>()
  val successCodeAdded: LiveData<Boolean> get() = _successCodeAdded
  
  fun loadPromoCodes() {
    launch {
      promoRepository.loadPromoCodes().collect {
        loaderDataEvent.postValue(it.loading)
        when (it.type) {
          MessageType.Success -> {
            _promoListLiveData.postValue(it.data)
          }
          MessageType.Error -> {
            // On error the list is replaced with an empty one rather than keeping the earlier
            // list.
            _promoListLiveData.postValue(listOf())
          }
        }
      }
    }
  }
  
  fun registerPromoCode(code: String) {
    launch {
      promoRepository.addPromo(code).collect {
        _addCodeLoader.postValue(it.loading)
        when (it.type) {
          MessageType.Success -> {
            // A Success emission can still carry a rejection: only data whose success flag is true
            // counts, otherwise its message, possibly null, is posted as the error.
            if (it.data?.success == true)
              _successCodeAdded.postValue(true)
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
  
  /**
   * Emissions are collected and discarded; the returned Job lets callers join or cancel the check.
   */
  fun checkPromoCode(): Job = launch {
    userRepository.getPromoCodes().collect { }
  }
}
