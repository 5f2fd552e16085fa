/*
 * Collects an optional written reason after a low rating and sends it with the star value that the
 * rating screen stored in the activity-scoped FinishViewModel. The title repeats that star count,
 * and the back button returns to the rating screen without sending anything.
 */
package pe.renrarix.pasajero.ui.finish.reason

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentFinishReasonBinding
import pe.renrarix.pasajero.ui.finish.FinishViewModel

@AndroidEntryPoint
class FinishReasonFragment : Hilt_FinishReasonFragment<FragmentFinishReasonBinding>(R.layout.fragment_finish_reason) {

    private val viewModel: FinishViewModel by activityViewModels()

    override fun init() {
        binding.layoutTop.back.setOnClickListener { findNavController().navigateUp() }
        binding.send.setOnClickListener { handleSendRating() }
        showTitle()
    }

    private fun handleSendRating() {
        val message = binding.message.text.toString().trim()
        viewModel.sendRating(viewModel.rating, message)
    }

    private fun showTitle() {
        // toInt truncates, so a stored 1.5 also becomes 1 and selects the singular string.
        val rating = viewModel.rating.toInt()
        binding.title = if (rating == 1) {
            getString(R.string.you_mark_x_star, rating.toString())
        } else {
            getString(R.string.you_mark_x_stars, rating.toString())
        }
    }

    override fun initViewModel() {

    }
}
