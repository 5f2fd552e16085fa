/*
 * Dagger member injection for MainService. It fills four fields of an already constructed
 * instance: user repository, service repository, event service and preference storage. Each
 * dependency comes from its own provider, so scoping is decided outside this class. The static
 * inject methods let a caller set any single field directly, without the providers.
 */
package pe.renrarix.pasajero.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;
import pe.renrarix.pasajero.eventservice.EventService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainService_MembersInjector implements MembersInjector<MainService> {
  // The four providers are held unresolved; none is called until injectMembers runs.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public MainService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<MainService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new MainService_MembersInjector(userRepositoryProvider, serviceRepositoryProvider, eventServiceProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(MainService instance) {
    // Fields are set one after another in this order: user repository, service repository, event
    // service, preference storage. If a provider throws, the fields before it stay set and the
    // rest stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  // Direct field write with no null check, so it needs the field to be visible from this package;
  // a null argument is stored as is.
  public static void injectUserRepository(MainService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectServiceRepository(MainService instance,
      ServiceRepository serviceRepository) {
    instance.serviceRepository = serviceRepository;
  }

  // The field holds the EventService type, so any implementation the provider returns can be
  // stored here.
  public static void injectEventService(MainService instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectPreferenceStorage(MainService instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
