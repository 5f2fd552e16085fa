package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Generic

internal class AcceptDriverCollector(
    private val model: ServiceWaitingViewModel
): FlowCollector<DataState<Generic>> {

    override suspend fun emit(value: DataState<Generic>) {
        model.acceptDriverLoadingEvent.postValue(value.loading)
        when(value.type) {
            MessageType.Success -> {
                model.serviceCalled = false
                if (value.data?.success == false) {
                    model.errorMessageDataEvent.postValue(value.data?.message)
                }
            }
            MessageType.Error -> {
                model.errorMessageDataEvent.postValue(value.message)
                model.serviceCalled = false
            }
            else -> {}
        }
    }
}
