/*
 * Reports a routing failure as DataState.error holding only e.message, which collectors may
 * receive as null.
 */
package pe.renrarix.core.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.RoutingTimeWithCoordinates

suspend fun FlowCollector<DataState<RoutingTimeWithCoordinates>>.emitRoutingError(e: Throwable) {
    emit(DataState.error(e.message))
}
