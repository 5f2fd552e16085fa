/*
 * Exposes the shared auth navigation actions that can be reached from the terms fragment.
 */
package pe.renrarix.pasajero.ui.auth.terms

import androidx.navigation.NavDirections
import pe.renrarix.pasajero.AuthNavDirections

class TermsConditionsFragmentDirections private constructor() {
  companion object {
    public fun actionPhoneFragment(): NavDirections = AuthNavDirections.actionPhoneFragment()

    public fun actionConfirmInformationFragment(): NavDirections =
        AuthNavDirections.actionConfirmInformationFragment()
  }
}
