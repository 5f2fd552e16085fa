/*
 * Turns any failure of the send-service call into an error state carrying the exception's message.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic

internal suspend fun FlowCollector<DataState<Generic>>.emitSendServiceError(e: Throwable) {
    emit(DataState.error(e.message))
}
