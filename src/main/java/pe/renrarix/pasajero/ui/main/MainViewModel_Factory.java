/*
 * Builds MainViewModel objects for Dagger from three repository providers stored in final fields.
 * Each get call pulls one value from every provider, in the order user, service, promo. It then
 * passes them to newInstance, which runs the constructor. create only wraps the providers in a new
 * factory, and no built view model is cached here.
 */
package pe.renrarix.pasajero.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.PromoRepository;
import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the constructor's parameter order. A new view model is made on every call,
    // while repository sharing is up to the providers.
    return newInstance(userRepositoryProvider.get(), serviceRepositoryProvider.get(), promoRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, serviceRepositoryProvider, promoRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three repositories build the view model without going
   * through providers.
   */
  public static MainViewModel newInstance(UserRepository userRepository,
      ServiceRepository serviceRepository, PromoRepository promoRepository) {
    return new MainViewModel(userRepository, serviceRepository, promoRepository);
  }
}
