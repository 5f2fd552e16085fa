/*
 * Serves the SelectDirectionFromMapViewModel key string to Dagger as a Factory. create() returns
 * one shared instance held in a nested class. get() and provide() both return
 * KeyModule.provide()'s result after Preconditions.checkNotNullFromProvides, which throws if it is
 * null.
 */
package pe.renrarix.pasajero.ui.search.select_map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectDirectionFromMapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization builds this once, on first access from create(), and it is thread-safe.
     */
    private static final SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
