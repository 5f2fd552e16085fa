/*
 * Builds CommentsViewModel objects for Dagger. get fetches a UserRepository from the stored
 * provider on each call and hands it to newInstance, which calls the constructor.
 */
package pe.renrarix.pasajero.ui.main.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.UserRepository;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CommentsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Every call returns a new view model. Whether the repository is reused depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CommentsViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static CommentsViewModel newInstance(UserRepository userRepository) {
    return new CommentsViewModel(userRepository);
  }
}
