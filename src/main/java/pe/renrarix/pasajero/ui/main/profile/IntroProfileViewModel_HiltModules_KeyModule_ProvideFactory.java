/*
 * Exposes IntroProfileViewModel_HiltModules.KeyModule.provide as a Factory<String>. create returns
 * one shared instance held in InstanceHolder. get and the static provide both yield the key string
 * once checkNotNullFromProvides has ruled out null.
 */
package pe.renrarix.pasajero.ui.main.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
