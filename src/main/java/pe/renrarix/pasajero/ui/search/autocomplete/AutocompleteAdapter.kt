/*
 * Displays Places autocomplete predictions in a RecyclerView and fetches them. getAutocomplete
 * builds a request biased toward the given bounds, restricted to Peru and tagged with the shared
 * session token. It then blocks on the task for up to ten seconds, so it must run off the main
 * thread. It returns the predictions instead of displaying them, so the caller must pass the list
 * to submitList. Taps on a row hand the bound prediction to onItemClick.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit
import pe.renrarix.core.ui.SimpleVars
import timber.log.Timber

/**
 * Shorter queries return an empty list without calling the API. For example, "ab" yields nothing,
 * while "abc" is sent.
 */
private const val MIN_CHARS_TO_SEARCH = 3

class AutocompleteAdapter(
    private val placesClient: PlacesClient,
    private val onItemClick: (AutocompletePrediction) -> Unit,
) : ListAdapter<AutocompletePrediction, DirectionAutoCompleteViewHolder>(DiffCallback()){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DirectionAutoCompleteViewHolder =
        DirectionAutoCompleteViewHolder(parent)

    override fun onBindViewHolder(holder: DirectionAutoCompleteViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // Passing null applies no character style, so the text is shown plain.
        holder.binding.primaryAddress.text = item.getPrimaryText(null)

        holder.binding.secondaryAddress.text = item.getSecondaryText(null)

        // The content layout and the outer container both forward to the same callback, so a tap
        // anywhere on the row selects it.
        holder.binding.contentLayout.setOnClickListener {
            onItemClick.invoke(item)
        }

        holder.binding.llContainer.setOnClickListener {
            onItemClick.invoke(item)
        }
    }


    fun getAutocomplete(constraint: String, bounds: LatLngBounds): List<AutocompletePrediction> {
        if (constraint.length >= MIN_CHARS_TO_SEARCH) {
            val newBounds: RectangularBounds = RectangularBounds.newInstance(bounds)

            val builder = FindAutocompletePredictionsRequest
                .builder()
                .setLocationBias(newBounds)
                .setQuery(constraint)
                .setCountry("PE")
                .setSessionToken(SimpleVars.getToken())

            val request = builder.build()

            val findAutocompletePredictions = placesClient.findAutocompletePredictions(request)

            // A timeout, interruption or failed task is only logged. The task then is not
            // successful, so the method falls through to the empty list.
            try {
                Tasks.await(findAutocompletePredictions, 10, TimeUnit.SECONDS)
            } catch (e: Exception) {
                Timber.e(e, "Error trying to autocomplete prediction")
            }

            if (findAutocompletePredictions.isSuccessful) {
                val findAutocompletePredictionsResponse =
                    findAutocompletePredictions.result
                if (findAutocompletePredictionsResponse != null) {
                    val autocompletePredictions =
                        findAutocompletePredictionsResponse.autocompletePredictions
                    // The result is a new ArrayList copy of the response's predictions.
                    return ArrayList(autocompletePredictions)
                }
            }
        }

        return ArrayList()

    }

    /**
     * Both checks compare only placeId. A prediction whose text changes but whose id stays the
     * same is treated as unchanged, and its row is not rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction): Boolean =
            oldItem.placeId == newItem.placeId

        override fun areContentsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction): Boolean =
            oldItem.placeId == newItem.placeId
    }


}
