/*
 * Emits an error DataState into a drivers flow, using the throwable's message, possibly null.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Driver

internal suspend fun FlowCollector<DataState<List<Driver>>>.emitDriversError(e: Throwable) {
    emit(DataState.error(e.message))
}
