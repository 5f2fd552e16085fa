/*
 * Registers SplashViewModel with Hilt. BindsModule binds it into a map of ViewModel under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package pe.renrarix.pasajero.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, or the two entries no
     * longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.splash.SplashViewModel";
    }
  }
}
