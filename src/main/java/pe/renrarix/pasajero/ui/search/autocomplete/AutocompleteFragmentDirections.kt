/*
 * Defines the navigation action from the autocomplete screen to the favourites screen, carrying a
 * "type" string argument. The constructor is private, so callers obtain the action through the
 * companion factory.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.os.Bundle
import androidx.navigation.NavDirections
import pe.renrarix.pasajero.R

class AutocompleteFragmentDirections private constructor() {
  private data class ActionAutocompleteFragmentToFavouritesFragment(
    val type: String
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_autocompleteFragment_to_favouritesFragment

    /**
     * Builds a new Bundle on each call. The destination must read the argument under the same
     * "type" key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionAutocompleteFragmentToFavouritesFragment(type: String): NavDirections =
        ActionAutocompleteFragmentToFavouritesFragment(type)
  }
}
