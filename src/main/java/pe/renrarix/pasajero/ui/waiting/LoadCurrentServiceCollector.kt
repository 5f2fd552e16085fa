package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.model.Service

internal class LoadCurrentServiceCollector(
    private val model: ServiceWaitingViewModel
): FlowCollector<Service?> {

    override suspend fun emit(value: Service?) {
        model.serviceDataEvent.postValue(value)
    }
}
