/*
 * Loads favourite directions from the repository and switches a direction's favourite flag,
 * publishing each resulting list through a single-delivery event.
 */
package pe.renrarix.pasajero.ui.search.favourites

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.domain.repository.DirectionRepository
import pe.renrarix.core.event.SingleLiveEvent
import pe.renrarix.core.model.Direction

class FavouritesViewModel @Inject constructor(private val directionRepository: DirectionRepository) :
    BaseViewModel() {

    val favouritesDirectionsDataEvent = SingleLiveEvent<List<Direction>>()

    fun loadFavourites(): Job = launch {
        directionRepository.getFavoritesDirections().collect {
            // postValue is accepted from any thread, so every emission of the flow is delivered
            // wherever the collection runs.
            favouritesDirectionsDataEvent.postValue(it)
        }
    }

    fun markAsFavourite(direction: Direction, isFavourite: Boolean, favouriteName: String = "") = launch {
        directionRepository.updateDirectionAsFavourite(direction, isFavourite, favouriteName)
        // Called only after the update returns, so the reloaded list reflects the new favourite
        // state.
        loadFavourites()
    }
}
