/*
 * Supplies navigation actions from the phone screen, either to email sign-in or to shared auth
 * destinations.
 */
package pe.renrarix.pasajero.ui.auth.phone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.renrarix.pasajero.AuthNavDirections
import pe.renrarix.pasajero.R

class PhoneFragmentDirections private constructor() {
  companion object {
    public fun actionPhoneFragmentToEmailSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneFragment_to_emailSignInFragment)

    /**
     * Delegates to AuthNavDirections so this screen uses the same shared action as the other auth
     * screens.
     */
    public fun actionPhoneFragment(): NavDirections = AuthNavDirections.actionPhoneFragment()

    public fun actionConfirmInformationFragment(): NavDirections =
        AuthNavDirections.actionConfirmInformationFragment()
  }
}
