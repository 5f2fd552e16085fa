/*
 * Supplies the ConfirmInformationViewModel key string as a Dagger Factory. create always returns
 * one shared instance from a holder class that is initialized on first access. get and provide
 * both return KeyModule.provide's value.
 */
package pe.renrarix.pasajero.ui.auth.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null result from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(ConfirmInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
