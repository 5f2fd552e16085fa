/*
 * A Dagger factory for SocketEventService. It resolves a ServiceRepository from its provider and
 * passes it to the service's constructor. Each get() call builds a new SocketEventService, because
 * this class caches nothing.
 */
package pe.renrarix.pasajero.eventservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ServiceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketEventService_Factory implements Factory<SocketEventService> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public SocketEventService_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public SocketEventService get() {
    // The repository is fetched from the provider on every call before the service is constructed.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static SocketEventService_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new SocketEventService_Factory(serviceRepositoryProvider);
  }

  // Lets callers build the service from an existing repository without a provider. No null check
  // is applied to the argument.
  public static SocketEventService newInstance(ServiceRepository serviceRepository) {
    return new SocketEventService(serviceRepository);
  }
}
