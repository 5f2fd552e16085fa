/*
 * Produces ServiceRepositoryImpl for Dagger by combining an Api, a RenrarixDatabase and a
 * PreferenceStorage from three providers. get resolves all three on each call and passes them to
 * newInstance, which can also be called directly with ready objects. create only stores the
 * providers for later.
 */
package pe.renrarix.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;
import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.data.remote.Api;

public final class ServiceRepositoryImpl_Factory implements Factory<ServiceRepositoryImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<RenrarixDatabase> databaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ServiceRepositoryImpl_Factory(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ServiceRepositoryImpl get() {
    // Arguments follow the constructor's order of api, database, then preference storage. Since
    // nothing is cached here, two get calls yield two distinct repositories.
    return newInstance(apiProvider.get(), databaseProvider.get(), preferenceStorageProvider.get());
  }

  public static ServiceRepositoryImpl_Factory create(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ServiceRepositoryImpl_Factory(apiProvider, databaseProvider, preferenceStorageProvider);
  }

  public static ServiceRepositoryImpl newInstance(Api api, RenrarixDatabase database,
      PreferenceStorage preferenceStorage) {
    return new ServiceRepositoryImpl(api, database, preferenceStorage);
  }
}
