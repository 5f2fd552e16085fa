/*
 * Creates PromoRepositoryImpl for Dagger from an Api and a RenrarixDatabase, both resolved from
 * their providers each time get runs. create wraps the providers without resolving them, and
 * newInstance accepts values already at hand.
 */
package pe.renrarix.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;
import pe.renrarix.core.data.remote.Api;

public final class PromoRepositoryImpl_Factory implements Factory<PromoRepositoryImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<RenrarixDatabase> databaseProvider;

  public PromoRepositoryImpl_Factory(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromoRepositoryImpl get() {
    // The api provider is queried before the database provider, matching the constructor's
    // parameter order, and no instance is kept between calls.
    return newInstance(apiProvider.get(), databaseProvider.get());
  }

  public static PromoRepositoryImpl_Factory create(Provider<Api> apiProvider,
      Provider<RenrarixDatabase> databaseProvider) {
    return new PromoRepositoryImpl_Factory(apiProvider, databaseProvider);
  }

  public static PromoRepositoryImpl newInstance(Api api, RenrarixDatabase database) {
    return new PromoRepositoryImpl(api, database);
  }
}
