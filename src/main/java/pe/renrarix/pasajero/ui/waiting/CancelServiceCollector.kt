package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Generic

internal class CancelServiceCollector(
    private val model: ServiceWaitingViewModel
): FlowCollector<DataState<Generic>> {

    override suspend fun emit(value: DataState<Generic>) {
        if (!value.loading) {
            model.serviceCalled = false
            when {
                value.type == MessageType.Error -> model.errorMessageDataEvent.postValue(value.message)
                value.data?.success == false -> model.errorMessageDataEvent.postValue(value.data?.message)
                else -> model.successfulCanceledEvent.postCall()
            }
        }
    }
}
