/*
 * Supplies the one navigation action from the promo screen to the add-promo screen as
 * argument-free NavDirections.
 */
package pe.renrarix.pasajero.ui.main.promo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.renrarix.pasajero.R

class PromoFragmentDirections private constructor() {
  companion object {
    fun actionPromoFragmentToPromoAddFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_promoFragment_to_promoAddFragment)
  }
}
