/*
 * Builds TravelsViewModel for Dagger from a ServiceRepository resolved from its provider on each
 * get call. newInstance builds one directly, and create only stores the provider.
 */
package pe.renrarix.feature.travels;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ServiceRepository;

public final class TravelsViewModel_Factory implements Factory<TravelsViewModel> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public TravelsViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public TravelsViewModel get() {
    // The provider is typed by the ServiceRepository interface, so the view model receives
    // whatever implementation the graph binds for it. Each call creates a new view model.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static TravelsViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new TravelsViewModel_Factory(serviceRepositoryProvider);
  }

  public static TravelsViewModel newInstance(ServiceRepository serviceRepository) {
    return new TravelsViewModel(serviceRepository);
  }
}
