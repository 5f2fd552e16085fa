/*
 * Registers SelectDirectionFromMapViewModel with Hilt in two halves. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings.
 */
package pe.renrarix.pasajero.ui.search.select_map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDirectionFromMapViewModel_HiltModules {
  private SelectDirectionFromMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same literal; changing one without the
     * other makes them name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel")
    public abstract ViewModel binds(SelectDirectionFromMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel";
    }
  }
}
