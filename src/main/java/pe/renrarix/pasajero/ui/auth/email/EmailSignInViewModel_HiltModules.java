/*
 * Registers EmailSignInViewModel in two Dagger multibindings. KeyModule contributes the class's
 * fully qualified name to a string set. BindsModule binds the view model into a ViewModel map
 * under that same name.
 */
package pe.renrarix.pasajero.ui.auth.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailSignInViewModel_HiltModules {
  private EmailSignInViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel")
    public abstract ViewModel binds(EmailSignInViewModel vm);
  }
}
