/*
 * Produces a PreferenceStorage on every get() call. It first resolves a Context from its provider,
 * then calls the module's provides method and rejects a null result. The class caches nothing, so
 * each get() calls the module again.
 */
package pe.renrarix.pasajero.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

/**
 * Supplies PreferenceStorage by delegating to LocalDataModule with a Context from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  public LocalDataModule_ProvidePreferenceStorageFactory(LocalDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // Both dependencies are stored as given, and the Context is not fetched until get().
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The Context is resolved again at each call.
    return providePreferenceStorage(module, contextProvider.get());
  }

  public static LocalDataModule_ProvidePreferenceStorageFactory create(LocalDataModule module,
      Provider<Context> contextProvider) {
    // Each call returns a new factory holding the same module and provider.
    return new LocalDataModule_ProvidePreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(LocalDataModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null
    // from here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStorage(context));
  }
}
