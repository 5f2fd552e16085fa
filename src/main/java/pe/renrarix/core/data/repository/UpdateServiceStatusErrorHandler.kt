/*
 * Reports a failed status refresh downstream as an error state that holds only the exception
 * message.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic

internal suspend fun FlowCollector<DataState<Generic>>.emitUpdateServiceStatusError(e: Throwable) {
    emit(DataState.error(e.message))
}
