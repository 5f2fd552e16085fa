package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic

internal object DeclineDriverCollector: FlowCollector<DataState<Generic>> {

    override suspend fun emit(value: DataState<Generic>) {}
}
