/*
 * Creates PhoneViewModel objects for Dagger from a single user repository provider. get resolves
 * the provider on each call and delegates to newInstance, which calls the constructor directly.
 * create and the public constructor build the same factory.
 */
package pe.renrarix.pasajero.ui.auth.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PhoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PhoneViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PhoneViewModel_Factory(userRepositoryProvider);
  }

  public static PhoneViewModel newInstance(UserRepository userRepository) {
    return new PhoneViewModel(userRepository);
  }
}
