/*
 * Builds PromoViewModel instances for Dagger. The constructor or create stores one provider per
 * repository. Each get call pulls one value from both providers and hands them to newInstance,
 * which calls the ViewModel constructor.
 */
package pe.renrarix.pasajero.ui.main.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.PromoRepository;
import pe.renrarix.core.domain.repository.UserRepository;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PromoViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PromoViewModel get() {
    // The providers are queried on every call, so whether two ViewModels share a repository
    // depends only on what the supplied providers return.
    return newInstance(promoRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<PromoRepository> promoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PromoViewModel_Factory(promoRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; get also goes through it, so
   * construction lives in one place.
   */
  public static PromoViewModel newInstance(PromoRepository promoRepository,
      UserRepository userRepository) {
    return new PromoViewModel(promoRepository, userRepository);
  }
}
