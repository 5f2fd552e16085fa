/*
 * Turns each DataState from the register flow into loader and error-message updates on
 * ConfirmInformationViewModel.
 */
package pe.renrarix.pasajero.ui.auth.information

import kotlinx.coroutines.flow.FlowCollector

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Generic

internal class RegisterResultCollector(private val viewModel: ConfirmInformationViewModel)
    : FlowCollector<DataState<Generic>> {

    override suspend fun emit(value: DataState<Generic>) {
        // The loading flag is posted on every emission, before the type is checked, so it follows
        // every state of the flow.
        viewModel.loaderDataEvent.postValue(value.loading)
        when (value.type) {
            // A Success whose body has success == false still surfaces the body's message. A body
            // with success true, or a null body, posts nothing.
            MessageType.Success -> if (value.data?.success == false)
                viewModel.errorMessageDataEvent.postValue(value.data?.message)
            MessageType.Error -> viewModel.errorMessageDataEvent.postValue(value.message)
            else -> Unit
        }
    }
}
