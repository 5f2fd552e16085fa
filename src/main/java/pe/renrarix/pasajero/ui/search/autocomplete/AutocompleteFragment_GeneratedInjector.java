/*
 * Declares one method that receives an AutocompleteFragment for dependency injection.
 */
package pe.renrarix.pasajero.ui.search.autocomplete;

public interface AutocompleteFragment_GeneratedInjector {
  void injectAutocompleteFragment(AutocompleteFragment autocompleteFragment);
}
