/*
 * Turns a failure into DataState.error built only from the throwable's message, which may be null.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic

suspend fun FlowCollector<DataState<Generic>>.emitRatingServiceError(e: Throwable) {
    emit(DataState.error(e.message))
}
