/*
 * Wraps KeyModule.provide as a Dagger factory of String and checks that the result is not null.
 * create always hands back one shared instance, which a nested holder class builds the first time
 * it is read.
 */
package pe.renrarix.pasajero.ui.search.autocomplete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(AutocompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
