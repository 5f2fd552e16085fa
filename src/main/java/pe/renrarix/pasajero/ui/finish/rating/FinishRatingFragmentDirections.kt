/*
 * Supplies the argument-free navigation action from the rating screen to the reason screen through
 * a companion factory; the class itself cannot be instantiated.
 */
package pe.renrarix.pasajero.ui.finish.rating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pe.renrarix.pasajero.R

class FinishRatingFragmentDirections private constructor() {
    companion object {
        fun actionFinishRatingFragmentToFinishReasonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_finishRatingFragment_to_finishReasonFragment)
    }
}
