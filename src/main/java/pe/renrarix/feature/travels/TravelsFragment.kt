/*
 * Shows the user's travel history as a list with pull-to-refresh, and opens a detail screen when a
 * row is tapped. init sets up the back button, the refresh gesture and the adapter. initViewModel
 * collects the view model's state while the fragment is started: the spinner follows Loading, and
 * Data lists go to the adapter.
 */
package pe.renrarix.feature.travels

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import pe.renrarix.core.model.Service
import pe.renrarix.feature.travels.databinding.FragmentTravelsBinding

@AndroidEntryPoint
class TravelsFragment : Hilt_TravelsFragment<FragmentTravelsBinding>(R.layout.fragment_travels) {
    /**
     * Scoped to the host activity, so sibling fragments share this instance and its last state.
     */
    private val travelsViewModel: TravelsViewModel by activityViewModels()
    /**
     * Lazy so that one adapter instance serves every bind for the fragment's lifetime.
     */
    private val historyAdapter by lazy { TravelsAdapter(::handleServiceDetails) }

    override fun init() {
        with(binding) {
            setTitle(getString(R.string.mis_viajes))
            // Finishes the whole activity rather than popping the navigation back stack.
            layoutTop.back.setOnClickListener { activity?.finish() }
            refreshLayout.setOnRefreshListener { travelsViewModel.loadHistory() }
            rvHistory.adapter = historyAdapter
        }
    }

    fun handleServiceDetails(service: Service) {
        val action = TravelsFragmentDirections.actionTravelsFragmentToTravelDetailsFragment(service)
        findNavController().navigate(action)
    }

    override fun initViewModel() {
        lifecycleScope.launchWhenStarted {
            travelsViewModel.historyData.collect {
                // Every state other than Loading, including Error and Idle, stops the refresh
                // spinner.
                binding.refreshLayout.isRefreshing = it == TravelsUiState.Loading

                // Error and Idle leave whatever list was last shown in place.
                if (it is TravelsUiState.Data) {
                    handleHistoryList(it.data)
                }
            }
        }
    }


    fun handleHistoryList(history: List<Service>) {
        with(binding) {
            // An empty list, such as Data(emptyList()) from null repository data, hides the list
            // and shows the empty placeholder instead.
            rvHistory.isVisible = history.isNotEmpty()
            llEmpty.isVisible = history.isEmpty()
            historyAdapter.submitList(history)
        }
    }
}
