/*
 * Sits between the address search screen and the direction repository. Reads reach the screen only
 * through lastDirectionsDataEvent, set from the repository's flow. The save, delete and favourite
 * calls each start a coroutine and return its Job without touching the list, so their effect shows
 * up when the flow emits again.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.DirectionRepository
import pe.renrarix.core.model.Direction

class AutocompleteViewModel @Inject constructor(private val directionRepository: DirectionRepository) :
    BaseViewModel() {

    val lastDirectionsDataEvent = MutableLiveData<List<Direction>>()

    init {
        // One collector per view model; the list follows every change of the saved directions.
        loadLastDirections()
    }

    private fun loadLastDirections(): Job = launch {
        directionRepository.getLastDirections().collect {
            // postValue can be called from any thread; when lists arrive faster than the main
            // thread runs, only the latest is delivered.
            lastDirectionsDataEvent.postValue(it)
        }
    }

    /**
     * The screen closes right after a pick, so the save must not be cancelled with this view model.
     */
    fun checkForSave(direction: Direction) = launch(NonCancellable) {
        directionRepository.checkForSave(direction)
    }

    fun deleteDirection(direction: Direction) = launch {
        directionRepository.deleteDirection(direction)
    }

    fun markAsFavourite(direction: Direction, isFavourite: Boolean, favouriteName: String = "") = launch {
        directionRepository.updateDirectionAsFavourite(direction, isFavourite, favouriteName)
    }
}
