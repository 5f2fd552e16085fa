/*
 * A Dagger factory for the Room database. Each get() call pulls a fresh Context from the provider
 * and passes it to the module. This class keeps no instance of its own, so any reuse of the
 * database depends on how the caller holds the factory.
 */
package pe.renrarix.pasajero.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;

/**
 * Supplies RenrarixDatabase by delegating to LocalDataModule with a Context from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataModule_ProvideRenrarixDatabaseFactory implements Factory<RenrarixDatabase> {
  private final LocalDataModule module;

  private final Provider<Context> contextProvider;

  public LocalDataModule_ProvideRenrarixDatabaseFactory(LocalDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RenrarixDatabase get() {
    // The Context is resolved on every call, not once at construction.
    return provideRenrarixDatabase(module, contextProvider.get());
  }

  // Only wraps the given module and provider; nothing is resolved until get() is called.
  public static LocalDataModule_ProvideRenrarixDatabaseFactory create(LocalDataModule module,
      Provider<Context> contextProvider) {
    return new LocalDataModule_ProvideRenrarixDatabaseFactory(module, contextProvider);
  }

  public static RenrarixDatabase provideRenrarixDatabase(LocalDataModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideRenrarixDatabase(context));
  }
}
