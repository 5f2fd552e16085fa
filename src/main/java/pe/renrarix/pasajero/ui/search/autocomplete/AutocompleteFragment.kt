/*
 * Lets the user fill in an origin and a destination. Typing in the focused field runs a Places
 * autocomplete search whose predictions fill one list. A tapped prediction first gets its
 * coordinates fetched; then it goes through selectDirection, as do a saved direction and a place
 * picked on the map. selectDirection saves the direction and hands it to SearchDirectionActivity
 * for the field in focus. That activity's currentFocusFor is the shared state: the focus listeners
 * write it, while selection, the favourites navigation and the map pick read it. The
 * activity-scoped SearchDirectionViewModel supplies the bound directions and the search bounds.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.renrarix.core.ext.open
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.dialog.FavouriteDirectionDialog
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity
import pe.renrarix.pasajero.ui.search.SearchDirectionViewModel
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapActivity
import timber.log.Timber

/**
 * Start of the search graph: the origin and destination fields, the places found for the focused
 * one, the saved directions, the favourites and the pick on the map.
 */
@AndroidEntryPoint
class AutocompleteFragment :
    Hilt_AutocompleteFragment(R.layout.fragment_search_autocomplete) {

    companion object {
        /**
         * onActivityResult matches this code to recognise the map screen's answer.
         */
        const val SELECT_FROM_MAP_REQUEST_CODE = 0x2
    }

    private val viewModel: AutocompleteViewModel by viewModels()
    /**
     * Scoped to the host activity rather than to this fragment, so every fragment of that activity
     * gets the same instance.
     */
    private val searchDirectionViewModel: SearchDirectionViewModel by activityViewModels()

    /**
     * The fragment must be hosted by SearchDirectionActivity. requireActivity throws when the
     * fragment is not attached, and the cast fails under any other host.
     */
    private val searchDirectionActivity: SearchDirectionActivity
        get() = requireActivity() as SearchDirectionActivity

    /**
     * Created on first use, which needs an attached fragment, and Places must already be
     * initialized. The same client serves the adapter's searches and the place fetches in
     * selectPrediction.
     */
    private val placesClient: PlacesClient by lazy { Places.createClient(requireContext()) }

    private val autocompleteAdapter by lazy { AutocompleteAdapter(placesClient, ::selectPrediction) }

    /**
     * selectDirection receives row picks, or removals when shouldDelete is true, and
     * markDirectionAsFavourite receives the favourite toggle.
     */
    private val directionsAdapter by lazy { DirectionsAdapter(::selectDirection, ::markDirectionAsFavourite) }

    /**
     * Holds the latest search so that the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    override fun init() {
        binding.apply {
            lastGoogleDirections.adapter = autocompleteAdapter
            lastDirections.adapter = directionsAdapter

            // activity is null once the fragment is detached, and the safe call then skips
            // finishing.
            close.setOnClickListener { activity?.finish() }
            // Clearing a field fires its text watcher, which may start a search for the empty text
            // if that field has focus.
            clearOrigin.setOnClickListener { originDirection.setText("") }
            clearDestination.setOnClickListener { destinationDirection.setText("") }
            goToFavourites.setOnClickListener {
                // currentFocusFor is passed as the navigation argument, so the favourites screen
                // knows which field is active.
                findNavController().navigate(
                    AutocompleteFragmentDirections.actionAutocompleteFragmentToFavouritesFragment(
                        searchDirectionActivity.currentFocusFor
                    )
                )
            }
            llSelectFromMap.setOnClickListener { openSelectFromMap() }

            // Focus, not text, decides which field a picked direction fills. Losing focus leaves
            // the last value in place.
            originDirection.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) searchDirectionActivity.currentFocusFor = SearchDirectionActivity.ORIGIN
            }
            destinationDirection.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) searchDirectionActivity.currentFocusFor = SearchDirectionActivity.DESTINATION
            }
            // Only typed text is searched: the address a bound direction writes is not.
            originDirection.doAfterTextChanged { text ->
                if (text.toString() != origin?.address) searchDirections(originDirection, text.toString())
            }
            // Example: when the bound destination's address is written into this field, the text
            // equals destination.address and no search starts. One more typed letter makes them
            // differ, and a search runs.
            destinationDirection.doAfterTextChanged { text ->
                if (text.toString() != destination?.address) searchDirections(destinationDirection, text.toString())
            }

            // The activity reads its extra after this runs: the field is taken from the extra itself.
            if (searchDirectionActivity.intent?.getStringExtra(SearchDirectionActivity.CURRENT_FOCUS_FOR) == SearchDirectionActivity.ORIGIN)
                // requestFocus also fires the focus listener above, so currentFocusFor matches the
                // focused field from the start. Any extra other than ORIGIN, including a missing
                // one, focuses the destination.
                originDirection.requestFocus()
            else
                destinationDirection.requestFocus()
        }
    }

    override fun initViewModel() {
        searchDirectionViewModel.originDirectionDataEvent.observe(viewLifecycleOwner) {
            // These bindings hold the origin and destination that the text watchers compare the
            // typed text against.
            binding.origin = it
        }
        searchDirectionViewModel.destinationDirectionDataEvent.observe(viewLifecycleOwner) {
            binding.destination = it
        }
        viewModel.lastDirectionsDataEvent.observe(viewLifecycleOwner) {
            // A null list is ignored, so the previous list stays shown.
            it?.let { directionsAdapter.submitList(it) }
        }
    }

    /**
     * The places client blocks while it searches, so the search runs on IO. A newer text cancels
     * the older search, whose results are then dropped.
     */
    private fun searchDirections(field: EditText, text: String) {
        // A text change in a field without focus, such as one filled from a bound direction,
        // starts no search.
        if (!field.hasFocus()) return
        searchJob?.cancel()
        // Tied to the view lifecycle, so a search still running when the view is destroyed is
        // cancelled too.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val predictions = withContext(Dispatchers.IO) {
                autocompleteAdapter.getAutocomplete(text, searchDirectionViewModel.boundsToSearch)
            }
            // lifecycleScope resumes on the main thread, so the adapter is updated there.
            autocompleteAdapter.submitList(predictions)
        }
    }

    /**
     * A prediction carries no coordinates: they are fetched for its place before it is picked.
     */
    private fun selectPrediction(prediction: AutocompletePrediction) {
        // Only LAT_LNG is requested; the address texts come from the prediction itself.
        val request = FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.LAT_LNG))
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                val latLng = response.place.latLng ?: return@addOnSuccessListener
                // The fetch finishes later, and if the fragment has been removed by then,
                // requireActivity in selectDirection would throw, so the result is dropped.
                if (!isAdded) return@addOnSuccessListener
                // Passing null to getPrimaryText and getSecondaryText yields the texts without any
                // styling spans.
                selectDirection(
                    Direction(
                        address = prediction.getPrimaryText(null).toString(),
                        secondaryAddress = prediction.getSecondaryText(null).toString(),
                        latitude = latLng.latitude,
                        longitude = latLng.longitude
                    ),
                    false
                )
            }
            .addOnFailureListener { Timber.e(it, "Error fetching the place of a prediction") }
    }

    /**
     * A picked direction is saved among the last directions and sent back for the focused field.
     */
    private fun selectDirection(direction: Direction, shouldDelete: Boolean) {
        // A deletion returns early: the keyboard stays as it is, and nothing is saved or sent
        // back.
        if (shouldDelete) {
            viewModel.deleteDirection(direction)
            return
        }
        hideKeyboard()
        // checkForSave runs before setResultBack, and the direction goes back for the field named
        // by currentFocusFor.
        viewModel.checkForSave(direction)
        searchDirectionActivity.setResultBack(direction, searchDirectionActivity.currentFocusFor)
    }

    private fun markDirectionAsFavourite(
        direction: Direction,
        favourite: Boolean,
        directionViewHolder: DirectionsAdapter.DirectionViewHolder
    ) {
        // The row's swipe layout is closed before the favourite state changes.
        directionViewHolder.binding.contentLayout.close(true)
        if (favourite) {
            // Marking as favourite waits for the name entered in the dialog; unmarking needs no
            // name and takes effect at once.
            FavouriteDirectionDialog(requireContext(), direction) { name ->
                viewModel.markAsFavourite(direction, true, name)
            }.open()
        } else {
            viewModel.markAsFavourite(direction, false)
        }
    }

    private fun openSelectFromMap() {
        val intent = Intent(requireContext(), SelectDirectionFromMapActivity::class.java).apply {
            // The map screen gets the focused field, so its answer belongs to the same field.
            putExtra(SelectDirectionFromMapActivity.currentFocus, searchDirectionActivity.currentFocusFor)
        }
        // Started from the fragment, so the answer arrives in this fragment's onActivityResult.
        startActivityForResult(intent, SELECT_FROM_MAP_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a result without a direction is ignored.
        if (requestCode == SELECT_FROM_MAP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Direction>(SelectDirectionFromMapActivity.directionParam)?.let {
                // A place picked on the map is handled like a tapped row: it is saved and sent
                // back.
                selectDirection(it, false)
            }
        }
    }
}
