/*
 * Registers PhoneValidationViewModel for Hilt's ViewModel lookup with two Dagger modules.
 * BindsModule maps the fully qualified class name to the ViewModel instance, and KeyModule adds
 * that same name to a set of keys.
 */
package pe.renrarix.pasajero.ui.phone_validation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneValidationViewModel_HiltModules {
  private PhoneValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel")
    public abstract ViewModel binds(PhoneValidationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel";
    }
  }
}
