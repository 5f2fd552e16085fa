/*
 * Provides the ServiceWaitingViewModel key string to Dagger. create() always returns the single
 * instance from InstanceHolder. get() delegates to provide(), which passes KeyModule.provide()'s
 * constant through checkNotNullFromProvides.
 */
package pe.renrarix.pasajero.ui.waiting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceWaitingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() first touches it, relying on
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
