/*
 * Builds PhoneValidationViewModel instances from a single UserRepository provider. The provider is
 * stored at construction, and each get call resolves it and passes the result to newInstance.
 */
package pe.renrarix.pasajero.ui.phone_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class PhoneValidationViewModel_Factory implements Factory<PhoneValidationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PhoneValidationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneValidationViewModel get() {
    // The provider is resolved again on every call, so repository sharing between ViewModels
    // depends on the provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static PhoneValidationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PhoneValidationViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already have a repository; get reuses it.
   */
  public static PhoneValidationViewModel newInstance(UserRepository userRepository) {
    return new PhoneValidationViewModel(userRepository);
  }
}
