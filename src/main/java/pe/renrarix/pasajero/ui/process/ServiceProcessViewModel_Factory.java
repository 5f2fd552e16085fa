/*
 * Builds ServiceProcessViewModel instances for Dagger from three providers: a user repository, a
 * service repository and preference storage. The constructor only stores the providers. get()
 * reads one value from each provider when it is called and passes them to newInstance, which runs
 * the view model constructor. create() offers the same construction as a static call.
 */
package pe.renrarix.pasajero.ui.process;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;

/**
 * Holds providers instead of values, so nothing is fetched until get() runs.
 */
public final class ServiceProcessViewModel_Factory implements Factory<ServiceProcessViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ServiceProcessViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ServiceProcessViewModel get() {
    // Each call asks every provider again, in user, service, preference order, and builds a new
    // view model from what they return then.
    return newInstance(userRepositoryProvider.get(), serviceRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static ServiceProcessViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ServiceProcessViewModel_Factory(userRepositoryProvider, serviceRepositoryProvider, preferenceStorageProvider);
  }

  /**
   * Static so that code holding the three values directly can build the view model without a
   * factory.
   */
  public static ServiceProcessViewModel newInstance(UserRepository userRepository,
      ServiceRepository serviceRepository, PreferenceStorage preferenceStorage) {
    return new ServiceProcessViewModel(userRepository, serviceRepository, preferenceStorage);
  }
}
