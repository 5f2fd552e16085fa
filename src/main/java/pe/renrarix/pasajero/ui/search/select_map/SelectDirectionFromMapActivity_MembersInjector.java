/*
 * Fills the preferenceStorage field of a SelectDirectionFromMapActivity for Dagger. The
 * constructor keeps a Provider. Each injectMembers call asks that provider for a PreferenceStorage
 * and passes it to the static injectPreferenceStorage, which writes the field directly.
 */
package pe.renrarix.pasajero.ui.search.select_map;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

public final class SelectDirectionFromMapActivity_MembersInjector implements MembersInjector<SelectDirectionFromMapActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SelectDirectionFromMapActivity_MembersInjector(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SelectDirectionFromMapActivity> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SelectDirectionFromMapActivity_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(SelectDirectionFromMapActivity instance) {
    // A fresh get() runs on every call; whether the same instance comes back depends on how the
    // provider is scoped.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  public static void injectPreferenceStorage(SelectDirectionFromMapActivity instance,
      PreferenceStorage preferenceStorage) {
    // This is a plain field write with no null check, so the field must be non-private and
    // reachable from this package.
    instance.preferenceStorage = preferenceStorage;
  }
}
