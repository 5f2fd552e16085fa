/*
 * Fills the preferenceStorage field of a ServiceFragment that has already been constructed.
 * injectMembers pulls a PreferenceStorage from the stored provider and passes it to the static
 * injectPreferenceStorage, which writes the field directly.
 */
package pe.renrarix.pasajero.ui.main.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ServiceFragment_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ServiceFragment_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // Runs after construction, so the fragment cannot use preferenceStorage from its own
    // constructor.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  public static void injectPreferenceStorage(ServiceFragment instance,
      PreferenceStorage preferenceStorage) {
    // A direct field write, so the field has to be reachable from this package, which rules out
    // private.
    instance.preferenceStorage = preferenceStorage;
  }
}
