/*
 * Dagger factory for the String from CommentsViewModel_HiltModules.KeyModule.provide(). One shared
 * instance serves every caller, and get() gives the same value as the static provide().
 */
package pe.renrarix.pasajero.ui.main.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so code without a factory instance can call provide()
    // directly and get the same result.
    return provide();
  }

  public static CommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same InstanceHolder object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, rather than passing null
    // into the set.
    return Preconditions.checkNotNullFromProvides(CommentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the shared instance until create() first runs. JVM class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
