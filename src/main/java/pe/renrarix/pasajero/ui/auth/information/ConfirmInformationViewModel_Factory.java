/*
 * Creates ConfirmInformationViewModel objects for Dagger from a single user repository provider.
 * get resolves the provider on every call and hands the result to newInstance, which invokes the
 * constructor directly. The static create is an equivalent of the public constructor.
 */
package pe.renrarix.pasajero.ui.auth.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class ConfirmInformationViewModel_Factory implements Factory<ConfirmInformationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmInformationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmInformationViewModel get() {
    // Because the provider is queried here rather than in the constructor, each view model gets
    // the repository instance current at creation time.
    return newInstance(userRepositoryProvider.get());
  }

  public static ConfirmInformationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmInformationViewModel_Factory(userRepositoryProvider);
  }

  public static ConfirmInformationViewModel newInstance(UserRepository userRepository) {
    return new ConfirmInformationViewModel(userRepository);
  }
}
