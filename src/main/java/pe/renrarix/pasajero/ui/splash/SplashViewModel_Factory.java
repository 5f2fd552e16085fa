/*
 * Builds SplashViewModel instances for Dagger from four providers: UserRepository,
 * ServiceRepository, AppSignatureHashHelper and PreferenceStorage. create() stores the providers
 * in a new factory. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the SplashViewModel constructor. newInstance takes already-built
 * dependencies, so code that has them can create the view model without providers.
 */
package pe.renrarix.pasajero.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;
import pe.renrarix.pasajero.util.AppSignatureHashHelper;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AppSignatureHashHelper> appSignatureHashHelperProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * The parameters follow the same order as the SplashViewModel constructor's. All four Provider
   * types differ, so swapping two of them fails to compile rather than silently mixing values.
   */
  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AppSignatureHashHelper> appSignatureHashHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.appSignatureHashHelperProvider = appSignatureHashHelperProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so the user repository is fetched first and the
    // preference storage last. An exception from any provider propagates and no view model is
    // created.
    return newInstance(userRepositoryProvider.get(), serviceRepositoryProvider.get(), appSignatureHashHelperProvider.get(), preferenceStorageProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AppSignatureHashHelper> appSignatureHashHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider, serviceRepositoryProvider, appSignatureHashHelperProvider, preferenceStorageProvider);
  }

  /**
   * Passes its arguments straight through in the same order to the constructor.
   */
  public static SplashViewModel newInstance(UserRepository userRepository,
      ServiceRepository serviceRepository, AppSignatureHashHelper appSignatureHashHelper,
      PreferenceStorage preferenceStorage) {
    return new SplashViewModel(userRepository, serviceRepository, appSignatureHashHelper, preferenceStorage);
  }
}
