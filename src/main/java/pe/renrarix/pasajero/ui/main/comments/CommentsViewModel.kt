/*
 * Sends a comment through UserRepository and turns each emitted result into view-model events. For
 * every emission the loading flag is posted first. A Success then delivers its data on
 * suggestionsSentEvent, and an Error posts its message on errorMessageDataEvent. Any other type
 * only updates the loader.
 */
package pe.renrarix.pasajero.ui.main.comments

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Generic

class CommentsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val suggestionsSentEvent = SingleLiveEvent<Generic>()

    fun sendComments(comments: String): Job = launch {
        userRepository.sendComments(comments).collect {
            loaderDataEvent.postValue(it.loading)
            when (it.type) {
                MessageType.Success -> suggestionsSentEvent.postValue(it.data)
                MessageType.Error -> errorMessageDataEvent.postValue(it.message)
                else -> {}
            }
        }
    }
}
