/*
 * Builds FinishViewModel objects for Dagger. get asks the stored provider for a ServiceRepository
 * on every call and passes it to newInstance, which calls the constructor.
 */
package pe.renrarix.pasajero.ui.finish;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ServiceRepository;

public final class FinishViewModel_Factory implements Factory<FinishViewModel> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public FinishViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public FinishViewModel get() {
    // Each call builds a new view model. Whether the repository is shared depends on the provider.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static FinishViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new FinishViewModel_Factory(serviceRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already has, with no provider
   * involved.
   */
  public static FinishViewModel newInstance(ServiceRepository serviceRepository) {
    return new FinishViewModel(serviceRepository);
  }
}
