/*
 * Supplies the EmailSignInViewModel key string as a Dagger Factory. Every create call returns one
 * shared instance, kept in a holder class that is initialized on first access. get and provide
 * both return KeyModule.provide's result after a non-null check.
 */
package pe.renrarix.pasajero.ui.auth.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailSignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
