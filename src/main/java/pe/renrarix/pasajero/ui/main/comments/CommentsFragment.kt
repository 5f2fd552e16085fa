/*
 * Shows the comments layout with its title set and a back button that navigates up through the
 * navigation controller.
 */
package pe.renrarix.pasajero.ui.main.comments

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentCommentsBinding

@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment(R.layout.fragment_comments) {

    override fun init() {
        binding.title = getString(R.string.comentarios)

        // Navigating up returns to the previous destination rather than finishing the host
        // activity.
        binding.layoutTop.back.setOnClickListener { findNavController().navigateUp() }
    }

    override fun initViewModel() {

    }
}
