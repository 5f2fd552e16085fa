/*
 * Builds the navigation action from the history list to the detail screen, carrying the chosen
 * Service under the key "service". getArguments decides at runtime how to store the Service: as
 * Parcelable, then as Serializable, or else it throws. The private constructor leaves the
 * companion factory as the only entry point.
 */
package pe.renrarix.feature.travels

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pe.renrarix.core.model.Service

class TravelsFragmentDirections private constructor() {
  private data class ActionTravelsFragmentToTravelDetailsFragment(
    val service: Service
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_travelsFragment_to_travelDetailsFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service", this.service as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service", this.service as Serializable)
        } else {
          // The failure surfaces only when getArguments is called, not when the action object is
          // created.
          throw UnsupportedOperationException(Service::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionTravelsFragmentToTravelDetailsFragment(service: Service): NavDirections =
        ActionTravelsFragmentToTravelDetailsFragment(service)
  }
}
