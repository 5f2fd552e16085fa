/*
 * Assembles UserRepositoryImpl for Dagger from an Api, a RenrarixDatabase and a PreferenceStorage.
 * Each get call pulls fresh values from the three providers and hands them to newInstance, which
 * calls the constructor directly.
 */
package pe.renrarix.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;
import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.data.remote.Api;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<RenrarixDatabase> databaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public UserRepositoryImpl_Factory(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call builds a new repository; any sharing of the underlying database or storage comes
    // only from how their providers are scoped.
    return newInstance(apiProvider.get(), databaseProvider.get(), preferenceStorageProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    // create only assigns the providers and resolves none of them, so no dependency is needed
    // until get is called.
    return new UserRepositoryImpl_Factory(apiProvider, databaseProvider, preferenceStorageProvider);
  }

  public static UserRepositoryImpl newInstance(Api api, RenrarixDatabase database,
      PreferenceStorage preferenceStorage) {
    return new UserRepositoryImpl(api, database, preferenceStorage);
  }
}
