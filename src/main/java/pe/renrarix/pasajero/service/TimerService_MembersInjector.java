/*
 * Dagger member injection for TimerService: it writes a PreferenceStorage from its provider into
 * the service's field. It works on an instance that was already created, so it runs after
 * construction.
 */
package pe.renrarix.pasajero.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerService_MembersInjector implements MembersInjector<TimerService> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public TimerService_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<TimerService> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new TimerService_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(TimerService instance) {
    // The provider is called on every injection, so repeated calls may store different objects
    // unless the provider is scoped.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  public static void injectPreferenceStorage(TimerService instance,
      PreferenceStorage preferenceStorage) {
    // Overwrites any earlier value with no null check.
    instance.preferenceStorage = preferenceStorage;
  }
}
