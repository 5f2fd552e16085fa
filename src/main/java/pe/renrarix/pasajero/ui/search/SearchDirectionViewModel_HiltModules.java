/*
 * Registers SearchDirectionViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel entries keyed by its full class name. KeyModule adds that same class name to a set of
 * strings.
 */
package pe.renrarix.pasajero.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchDirectionViewModel_HiltModules {
  private SearchDirectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text is the literal that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.search.SearchDirectionViewModel")
    public abstract ViewModel binds(SearchDirectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.search.SearchDirectionViewModel";    }
  }
}
