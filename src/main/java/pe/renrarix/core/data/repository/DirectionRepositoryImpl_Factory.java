/*
 * Supplies DirectionRepositoryImpl objects to Dagger, each built from the RenrarixDatabase that
 * its single provider yields at the moment get is called.
 */
package pe.renrarix.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.room.RenrarixDatabase;

public final class DirectionRepositoryImpl_Factory implements Factory<DirectionRepositoryImpl> {
  private final Provider<RenrarixDatabase> dbProvider;

  public DirectionRepositoryImpl_Factory(Provider<RenrarixDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DirectionRepositoryImpl get() {
    return newInstance(dbProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get runs.
   */
  public static DirectionRepositoryImpl_Factory create(Provider<RenrarixDatabase> dbProvider) {
    return new DirectionRepositoryImpl_Factory(dbProvider);
  }

  public static DirectionRepositoryImpl newInstance(RenrarixDatabase db) {
    return new DirectionRepositoryImpl(db);
  }
}
