/*
 * Registers AuthViewModel in two Dagger multibindings. KeyModule adds the class's fully qualified
 * name to a set of strings. BindsModule places the view model into a ViewModel map under that same
 * name.
 */
package pe.renrarix.pasajero.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.auth.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
