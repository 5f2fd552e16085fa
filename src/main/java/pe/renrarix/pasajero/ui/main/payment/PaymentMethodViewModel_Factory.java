/*
 * Builds PaymentMethodViewModel objects for Dagger. get asks the stored provider for a
 * UserRepository and hands it to newInstance, which calls the constructor, giving a fresh view
 * model on each call.
 */
package pe.renrarix.pasajero.ui.main.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentMethodViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get runs.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentMethodViewModel_Factory(userRepositoryProvider);
  }

  public static PaymentMethodViewModel newInstance(UserRepository userRepository) {
    return new PaymentMethodViewModel(userRepository);
  }
}
