package pe.renrarix.pasajero.ui.waiting

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.model.User

internal class ConnectEventServiceCollector(
    private val model: ServiceWaitingViewModel
): FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        value?.let {
            model.eventService.connect(it)
        }
    }
}
