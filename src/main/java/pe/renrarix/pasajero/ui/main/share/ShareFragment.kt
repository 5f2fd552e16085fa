/*
 * Share screen that sets its header title in init and makes the top bar's back button leave it; it
 * observes no view model.
 */
package pe.renrarix.pasajero.ui.main.share

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentShareBinding

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(R.layout.fragment_share){
    override fun initViewModel() {

    }

    override fun init() {
        binding.title = getString(R.string.compartir)

        // Returns to the previous destination in the navigation graph.
        binding.layoutTop.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
