/*
 * Loads travel history from the repository and exposes it as a StateFlow of TravelsUiState,
 * starting at Idle. loadHistory first sets Loading, then turns each repository emission into Data
 * or Error.
 */
package pe.renrarix.feature.travels

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.domain.repository.ServiceRepository

class TravelsViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository
) : BaseViewModel() {

    private val _historyData: MutableStateFlow<TravelsUiState> = MutableStateFlow(TravelsUiState.Idle)
    /**
     * Read-only view for observers; only updateState writes the value.
     */
    val historyData = _historyData as StateFlow<TravelsUiState>

    /**
     * The defaults request entries 0 to 100, which is the range the fragment's refresh gesture
     * uses.
     */
    fun loadHistory(start: Int = 0, end: Int = 100) = launch {
        updateState(TravelsUiState.Loading)

        serviceRepository.getHistory(start, end).collect {
            // Other message types change nothing, so a flow that emits only those leaves the state
            // at Loading and the spinner running.
            when (it.type) {
                MessageType.Success -> updateState(TravelsUiState.Data(it.data ?: emptyList()))
                MessageType.Error -> updateState(TravelsUiState.Error(it.message))
                else -> {
                }
            }
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so two identical Data lists in a row do
     * not reach collectors twice.
     */
    fun updateState(state: TravelsUiState) {
        _historyData.value = state
    }
}
