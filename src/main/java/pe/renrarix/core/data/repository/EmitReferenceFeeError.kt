/*
 * Emits DataState.error carrying just e.message, so ReferenceFee collectors lose the exception
 * type.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.ReferenceFee

suspend fun FlowCollector<DataState<ReferenceFee>>.emitReferenceFeeError(e: Throwable) {
    emit(DataState.error(e.message))
}
