/*
 * Wraps PaymentMethodViewModel_HiltModules.KeyModule.provide as a Factory<String>. create always
 * returns the single instance in InstanceHolder. get and the static provide both return the key
 * string, after checkNotNullFromProvides rejects a null.
 */
package pe.renrarix.pasajero.ui.main.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
