/*
 * Registers MainViewModel with Hilt's view-model lookup. BindsModule maps the class's full name to
 * the instance as a ViewModel. KeyModule contributes the same name to a string set.
 */
package pe.renrarix.pasajero.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the one KeyModule.provide returns. If they differ, the two
     * registrations no longer describe the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.main.MainViewModel";
    }
  }
}
