/*
 * Exposes KeyModule.provide as a Factory<String>. create returns one shared instance from a lazily
 * loaded holder class. get delegates to the static provide, which passes the key through
 * Preconditions.checkNotNullFromProvides so a null result is rejected.
 */
package pe.renrarix.pasajero.ui.main.contact.socialnetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SocialNetworkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this holder, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
