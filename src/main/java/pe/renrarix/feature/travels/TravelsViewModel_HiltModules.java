/*
 * Registers TravelsViewModel with Dagger multibindings. One module adds it to a map of ViewModels
 * under its class-name string, and the other adds that same string to a set of keys.
 */
package pe.renrarix.feature.travels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TravelsViewModel_HiltModules {
  private TravelsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.feature.travels.TravelsViewModel")
    public abstract ViewModel binds(TravelsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This returns the same string as the StringKey in BindsModule, so the set entry and the map
      // key are identical.
      return "pe.renrarix.feature.travels.TravelsViewModel";
    }
  }
}
