/*
 * Maps each DataState from the send-SMS flow to either the view model's smsSentEvent or an error
 * message. Unlike RegisterResultCollector, it never posts loading state.
 */
package pe.renrarix.pasajero.ui.auth.information

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Generic

internal class SendSmsResultCollector(private val viewModel: ConfirmInformationViewModel)
    : FlowCollector<DataState<Generic>> {

    override suspend fun emit(value: DataState<Generic>) {
        when (value.type) {
            // The order of these checks matters. A registered number gets the fixed message even
            // if success is true. smsSentEvent fires only when the number is unregistered and
            // success is true. Otherwise the body's message, which may be null, is posted.
            MessageType.Success -> when {
                value.data?.registered == true -> viewModel.errorMessageDataEvent.postValue(
                        "Otra persona ya está utilizando este número de celular.")
                value.data?.success == true -> viewModel.smsSentEvent.postCall()
                else -> viewModel.errorMessageDataEvent.postValue(value.data?.message)
            }
            MessageType.Error -> viewModel.errorMessageDataEvent.postValue(value.message)
            else -> Unit
        }
    }
}
