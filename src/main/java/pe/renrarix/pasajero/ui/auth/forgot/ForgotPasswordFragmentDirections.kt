/*
 * Exposes this screen's navigation actions by delegating both to the auth graph's directions; the
 * private constructor leaves only the companion functions usable.
 */
package pe.renrarix.pasajero.ui.auth.forgot

import androidx.navigation.NavDirections
import pe.renrarix.pasajero.AuthNavDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
      fun actionPhoneFragment(): NavDirections = AuthNavDirections.actionPhoneFragment()
      
      fun actionConfirmInformationFragment(): NavDirections =
            AuthNavDirections.actionConfirmInformationFragment()
  }
}
