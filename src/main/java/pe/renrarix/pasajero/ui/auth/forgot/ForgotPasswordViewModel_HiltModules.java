/*
 * Registers ForgotPasswordViewModel in two Dagger multibindings. KeyModule contributes the fully
 * qualified class name to a string set. BindsModule binds the view model into a ViewModel map
 * under that identical string.
 */
package pe.renrarix.pasajero.ui.auth.forgot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
