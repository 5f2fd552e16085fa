/*
 * Registers AutocompleteViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel entries keyed by its full class name. KeyModule adds that same class name to a set of
 * strings.
 */
package pe.renrarix.pasajero.ui.search.autocomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutocompleteViewModel_HiltModules {
  private AutocompleteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text, package path included, is the literal that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel")
    public abstract ViewModel binds(AutocompleteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel";    }
  }
}
