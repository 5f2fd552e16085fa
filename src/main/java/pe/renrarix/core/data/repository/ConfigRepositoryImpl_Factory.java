/*
 * Builds ConfigRepositoryImpl instances for Dagger from a RenrarixDatabase and a RemoteConfig,
 * taken from two providers each time get is called. The static create method only stores the
 * providers without resolving them. newInstance takes ready values and skips the providers
 * entirely.
 */
package pe.renrarix.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<RenrarixDatabase> databaseProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ConfigRepositoryImpl_Factory(Provider<RenrarixDatabase> databaseProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Both providers are resolved again on every call and the factory caches nothing, so each call
    // yields a new repository; whether the database behind it is shared depends on how its
    // provider is scoped.
    return newInstance(databaseProvider.get(), remoteConfigProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<RenrarixDatabase> databaseProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ConfigRepositoryImpl_Factory(databaseProvider, remoteConfigProvider);
  }

  public static ConfigRepositoryImpl newInstance(RenrarixDatabase database, RemoteConfig remoteConfig) {
    return new ConfigRepositoryImpl(database, remoteConfig);
  }
}
