/*
 * Creates EmailSignInViewModel objects for Dagger from a single user repository provider. get
 * resolves the provider on each call and delegates to newInstance, which calls the constructor
 * directly. create and the public constructor are equivalent ways to build the factory.
 */
package pe.renrarix.pasajero.ui.auth.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class EmailSignInViewModel_Factory implements Factory<EmailSignInViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EmailSignInViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EmailSignInViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EmailSignInViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EmailSignInViewModel_Factory(userRepositoryProvider);
  }

  public static EmailSignInViewModel newInstance(UserRepository userRepository) {
    return new EmailSignInViewModel(userRepository);
  }
}
