/*
 * Builds SelectDirectionFromMapViewModel instances for Dagger from two providers. get() pulls one
 * PreferenceStorage and one UserRepository and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers in a new factory.
 */
package pe.renrarix.pasajero.ui.search.select_map;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.UserRepository;

public final class SelectDirectionFromMapViewModel_Factory implements Factory<SelectDirectionFromMapViewModel> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectDirectionFromMapViewModel_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectDirectionFromMapViewModel get() {
    // The providers are queried in argument order, preference storage first. Every call builds a
    // new view model, and an exception from either provider stops creation.
    return newInstance(preferenceStorageProvider.get(), userRepositoryProvider.get());
  }

  public static SelectDirectionFromMapViewModel_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectDirectionFromMapViewModel_Factory(preferenceStorageProvider, userRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies, so code that already has them can build the view model without
   * providers.
   */
  public static SelectDirectionFromMapViewModel newInstance(
      PreferenceStorage preferenceStorage, UserRepository userRepository) {
    return new SelectDirectionFromMapViewModel(preferenceStorage, userRepository);
  }
}
