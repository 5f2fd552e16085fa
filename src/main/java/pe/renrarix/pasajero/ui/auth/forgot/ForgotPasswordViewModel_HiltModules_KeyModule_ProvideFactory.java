/*
 * Supplies ForgotPasswordViewModel's String key from KeyModule and rejects a null result.
 */
package pe.renrarix.pasajero.ui.auth.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory holds no state, so create() always hands out the same shared instance.
 */
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so get() and provide() return the same value.
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null. The shown provide() always returns a constant.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder is loaded on the first create(), so the instance is built lazily, and class
     * initialization makes it single across threads.
     */
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
