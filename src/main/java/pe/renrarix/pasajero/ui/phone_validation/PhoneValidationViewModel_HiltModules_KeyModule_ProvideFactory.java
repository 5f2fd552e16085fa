/*
 * Offers the PhoneValidationViewModel key string from KeyModule as a Dagger factory. It holds no
 * state, so create returns one shared instance from a holder class.
 */
package pe.renrarix.pasajero.ui.phone_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a provides method may not produce
    // null.
    return Preconditions.checkNotNullFromProvides(PhoneValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create is first called, so the single instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
