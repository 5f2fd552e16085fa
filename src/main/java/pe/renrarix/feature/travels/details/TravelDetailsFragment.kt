/*
 * Shows one trip's details from the Service found in the fragment arguments, with a back button
 * that pops the navigation stack.
 */
package pe.renrarix.feature.travels.details

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.model.Service
import pe.renrarix.feature.travels.R

/**
 * Shows the service TravelsFragment hands over under the "service" argument.
 */
@AndroidEntryPoint
class TravelDetailsFragment : Hilt_TravelDetailsFragment(R.layout.fragment_travel_details) {

    override fun init() {
        with(binding) {
            setTitle(getString(R.string.detalle_viaje))
            // Null when there are no arguments or no "service" entry; the binding then gets a null
            // service.
            service = arguments?.getParcelable<Service>("service")
            layoutTop.back.setOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun initViewModel() {
        // No-op
    }
}
