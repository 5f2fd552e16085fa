/*
 * Lets the passenger rate the finished service with stars and routes the result through the
 * activity-scoped FinishViewModel. A rating above three stars is sent at once with an empty
 * message. A rating of one to three stars is stored in the view model, and the reason screen opens
 * to collect a message.
 */
package pe.renrarix.pasajero.ui.finish.rating

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentFinishRatingBinding
import pe.renrarix.pasajero.ui.finish.FinishViewModel
import pe.renrarix.pasajero.util.ext.observeOnce

@AndroidEntryPoint
class FinishRatingFragment : Hilt_FinishRatingFragment<FragmentFinishRatingBinding>(R.layout.fragment_finish_rating) {

    private val viewModel: FinishViewModel by activityViewModels()

    override fun init() {
        binding.rbRating.rating = viewModel.rating
        binding.ratingService.setOnClickListener { handleSendRating() }
    }

    private fun handleSendRating() {
        val rating = binding.rbRating.rating
        if (rating != 0f) {
            // Exactly 3.0 takes the reason path, while 3.5 is sent directly; a zero rating does
            // nothing.
            if (rating > 3f) {
                viewModel.sendRating(rating, "")
            } else {
                // This is stored before navigating because the reason screen reads it from the
                // shared view model.
                viewModel.rating = rating
                findNavController().navigate(R.id.action_finishRatingFragment_to_finishReasonFragment)
            }
        }
    }

    override fun initViewModel() {
        viewModel.serviceDataEvent.observeOnce(viewLifecycleOwner) { service: Service? ->
            binding.service = service
            binding.driver = service?.driver
        }
    }
}
