/*
 * Dagger member injection for RenrarixMessagingService, used on an instance that was already
 * constructed. A PreferenceStorage is pulled from the provider and written directly into the
 * service's field, which therefore must be reachable from this package.
 */
package pe.renrarix.pasajero.firebase.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

/**
 * Fills the preferenceStorage field of an existing RenrarixMessagingService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenrarixMessagingService_MembersInjector implements MembersInjector<RenrarixMessagingService> {
  // Resolved only when injectMembers runs, not when the injector is built.
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RenrarixMessagingService_MembersInjector(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<RenrarixMessagingService> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RenrarixMessagingService_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(RenrarixMessagingService instance) {
    // Each call gets a new value from the provider, so injecting twice may replace the field with
    // a different object unless the provider is scoped.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  public static void injectPreferenceStorage(RenrarixMessagingService instance,
      PreferenceStorage preferenceStorage) {
    // A plain field assignment with no null check; any earlier value is overwritten.
    instance.preferenceStorage = preferenceStorage;
  }
}
