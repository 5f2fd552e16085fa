/*
 * Creates IntroProfileViewModel for Dagger from two repositories. The factory keeps one provider
 * per dependency. Each get call fetches a UserRepository and a PromoRepository and passes them to
 * newInstance, which calls the constructor in the same order, user first and promo second.
 */
package pe.renrarix.pasajero.ui.main.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.PromoRepository;
import pe.renrarix.core.domain.repository.UserRepository;

public final class IntroProfileViewModel_Factory implements Factory<IntroProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  public IntroProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public IntroProfileViewModel get() {
    // Both providers are queried on every call, so a new view model is built each time.
    return newInstance(userRepositoryProvider.get(), promoRepositoryProvider.get());
  }

  /**
   * Stores the two providers without calling them, so nothing is resolved until get runs.
   */
  public static IntroProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    return new IntroProfileViewModel_Factory(userRepositoryProvider, promoRepositoryProvider);
  }

  /**
   * A static path for callers that already hold both repositories; it bypasses the providers.
   */
  public static IntroProfileViewModel newInstance(UserRepository userRepository,
      PromoRepository promoRepository) {
    return new IntroProfileViewModel(userRepository, promoRepository);
  }
}
