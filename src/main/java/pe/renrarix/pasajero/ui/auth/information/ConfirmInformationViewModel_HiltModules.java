/*
 * Registers ConfirmInformationViewModel in two Dagger multibindings. KeyModule contributes the
 * fully qualified class name to a string set. BindsModule binds the view model into a ViewModel
 * map under that same string.
 */
package pe.renrarix.pasajero.ui.auth.information;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmInformationViewModel_HiltModules {
  private ConfirmInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel")
    public abstract ViewModel binds(ConfirmInformationViewModel vm);
  }
}
