/*
 * Shows the stored favourite directions as a list inside the search activity and hands a tapped
 * one back to that activity. The list comes from the view model through an observed event into the
 * adapter. Favourite toggles go back to the view model, which reloads the list.
 */
package pe.renrarix.pasajero.ui.search.favourites

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentFavouritesBinding
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity
import pe.renrarix.pasajero.ui.search.autocomplete.DirectionsAdapter

@AndroidEntryPoint
class FavouritesFragment :
    Hilt_FavouritesFragment(R.layout.fragment_favourites) {

    private val viewModel by viewModels<FavouritesViewModel>()

    /**
     * Lazy, so one adapter is built and shared by init and initViewModel; its callbacks route taps
     * and favourite toggles back into this fragment.
     */
    private val directionsAdapter by lazy { DirectionsAdapter(::selectDirection,::markDirectionAsFavourite, isFavouriteScreen = true) }

    override fun init() {

        binding.apply {
            title = getString(R.string.favorites)
            layoutTop.back.setOnClickListener {
                findNavController().navigateUp()
            }

            favouritesDirections.adapter = directionsAdapter
        }

    }

    /**
     * The host activity must be a SearchDirectionActivity or the cast throws; any focus value
     * other than "origin" returns the direction as the destination.
     */
    private fun selectDirection(direction: Direction, shouldDelete: Boolean) {
        hideKeyboard()

        // Return the picked direction to whichever field currently has focus
        if ((parentActivity as SearchDirectionActivity).currentFocusFor == "origin")
            (parentActivity as SearchDirectionActivity).setResultBack(direction, "origin")
        else
            (parentActivity as SearchDirectionActivity).setResultBack(direction, "destination")
    }

    private fun markDirectionAsFavourite(
        direction: Direction,
        favourite: Boolean,
        directionViewHolder: DirectionsAdapter.DirectionViewHolder
    ) {
        viewModel.markAsFavourite(direction, favourite)
    }

    override fun initViewModel() {
        // Observation begins before loadFavourites, so the first posted list reaches the adapter;
        // null values are skipped and leave the current list shown.
        viewModel.favouritesDirectionsDataEvent.observe(viewLifecycleOwner) {
            it?.let { directionsAdapter.submitList(it) }
        }

        viewModel.loadFavourites()
    }
}
