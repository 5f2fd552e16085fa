/*
 * Base ViewModel whose coroutines run on the main thread under a SupervisorJob, so one failing
 * child leaves the others running. It also provides two single-delivery events, one for loading
 * and one for error messages.
 */
package pe.renrarix.core.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import pe.renrarix.core.event.SingleLiveEvent

/**
 * A ViewModel that is also a coroutine scope on the main thread; everything launched in it is
 * cancelled when the ViewModel is cleared.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val loaderDataEvent = SingleLiveEvent<Boolean>()
    val errorMessageDataEvent = SingleLiveEvent<String>()

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
