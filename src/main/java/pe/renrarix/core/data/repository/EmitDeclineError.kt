/*
 * Emits an error DataState to the collector carrying the throwable's message, which may be null.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic

internal suspend fun FlowCollector<DataState<Generic>>.emitDeclineError(e: Throwable) {
    emit(DataState.error(e.message))
}
