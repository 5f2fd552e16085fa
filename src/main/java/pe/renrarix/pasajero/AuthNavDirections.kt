/*
 * Builds argument-free NavDirections for the phone and confirm-information destinations, so a
 * screen can reach them without declaring an action of its own.
 */
package pe.renrarix.pasajero

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The auth graph's global actions, which every auth screen's Directions hands on.
 */
class AuthNavDirections private constructor() {
  companion object {
    fun actionPhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_phoneFragment)

    fun actionConfirmInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmInformationFragment)
  }
}
