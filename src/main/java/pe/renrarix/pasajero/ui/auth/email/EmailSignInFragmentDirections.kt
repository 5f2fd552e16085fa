/*
 * Builds the navigation actions that start from the email sign-in screen. Forgot-password is a
 * local action, while the phone and confirm-information actions delegate to AuthNavDirections; the
 * private constructor leaves only the companion functions.
 */
package pe.renrarix.pasajero.ui.auth.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.renrarix.pasajero.AuthNavDirections
import pe.renrarix.pasajero.R

class EmailSignInFragmentDirections private constructor() {
    companion object {
        fun actionEmailSignInFragmentToForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_emailSignInFragment_to_forgotPasswordFragment)

        fun actionPhoneFragment(): NavDirections = AuthNavDirections.actionPhoneFragment()

        fun actionConfirmInformationFragment(): NavDirections = AuthNavDirections.actionConfirmInformationFragment()
    }
}
