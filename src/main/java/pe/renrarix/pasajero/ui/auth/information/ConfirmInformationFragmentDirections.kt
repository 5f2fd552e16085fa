/*
 * Builds the navigation actions for the confirm-information screen: one action to the terms screen
 * defined here, plus two that come straight from AuthNavDirections.
 */
package pe.renrarix.pasajero.ui.auth.information

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pe.renrarix.pasajero.AuthNavDirections
import pe.renrarix.pasajero.R

class ConfirmInformationFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action ID, so the terms screen receives no
         * arguments.
         */
        fun actionConfirmInformationFragmentToTermsConditionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmInformationFragment_to_termsConditionsFragment)
        fun actionPhoneFragment(): NavDirections = AuthNavDirections.actionPhoneFragment()
        fun actionConfirmInformationFragment(): NavDirections = AuthNavDirections.actionConfirmInformationFragment()
    }
}
