/*
 * Builds AuthViewModel instances for Dagger from two providers, one for the user repository and
 * one for preference storage. The public constructor and create both just store the providers.
 * Each get call asks both providers for a value and passes them to newInstance, which calls the
 * view model constructor directly.
 */
package pe.renrarix.pasajero.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.UserRepository;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AuthViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AuthViewModel get() {
    // The providers are queried on every call, so each new AuthViewModel receives whatever
    // instances their scopes hand out at that moment.
    return newInstance(userRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AuthViewModel_Factory(userRepositoryProvider, preferenceStorageProvider);
  }

  public static AuthViewModel newInstance(UserRepository userRepository,
      PreferenceStorage preferenceStorage) {
    return new AuthViewModel(userRepository, preferenceStorage);
  }
}
