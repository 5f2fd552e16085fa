/*
 * Supplies the String that KeyModule.provide() returns, through a Factory whose single shared
 * instance create() hands out. get() and provide() both reach the same static call, and both
 * reject null.
 */
package pe.renrarix.pasajero.ui.main.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Calls KeyModule.provide() again on every get(); nothing is cached here.
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, since this factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, rather than passing null
    // into the set.
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the shared instance until create() first runs. JVM class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
