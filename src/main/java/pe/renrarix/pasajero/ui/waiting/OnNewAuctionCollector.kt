package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Driver

internal class OnNewAuctionCollector(
    private val model: ServiceWaitingViewModel
): FlowCollector<DataState<List<Driver>>> {

    override suspend fun emit(value: DataState<List<Driver>>) {
        if (value.type == MessageType.Success) {
            model.driversDataEvent.postValue(value.data ?: listOf())
        }
    }
}
