/*
 * The four states of the history screen: Idle before any load, Loading, a loaded list, or an error
 * with an optional message.
 */
package pe.renrarix.feature.travels

import pe.renrarix.core.model.Service

sealed class TravelsUiState {
    object Idle : TravelsUiState()
    object Loading : TravelsUiState()
    data class Data(val data: List<Service>) : TravelsUiState()
    data class Error(val message: String?) : TravelsUiState()
}
