/*
 * Creates ServiceViewModel instances that need four dependencies: the service, user and promo
 * repositories plus preference storage. The factory keeps one provider for each dependency. get
 * asks each provider once, in the order service, user, promo, preferences, and passes the results
 * to newInstance. newInstance calls the ViewModel constructor in that same order. create and the
 * public constructor are equivalent ways to build the factory.
 */
package pe.renrarix.pasajero.ui.main.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.PromoRepository;
import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  /**
   * Each provider is only stored here; it is not resolved until get runs.
   */
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ServiceViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Every call resolves all four providers again. Two calls therefore yield two ViewModels,
    // which share dependencies only if the providers return shared instances.
    return newInstance(serviceRepositoryProvider.get(), userRepositoryProvider.get(), promoRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Static entry point that just forwards to the constructor with the four providers unchanged.
   */
  public static ServiceViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ServiceViewModel_Factory(serviceRepositoryProvider, userRepositoryProvider, promoRepositoryProvider, preferenceStorageProvider);
  }

  /**
   * The argument order matches the ViewModel constructor. Because all four types differ, swapping
   * two arguments would not compile.
   */
  public static ServiceViewModel newInstance(ServiceRepository serviceRepository,
      UserRepository userRepository, PromoRepository promoRepository,
      PreferenceStorage preferenceStorage) {
    return new ServiceViewModel(serviceRepository, userRepository, promoRepository, preferenceStorage);
  }
}
