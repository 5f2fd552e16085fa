/*
 * Builds ServiceWaitingViewModel instances for Dagger from providers of UserRepository,
 * ServiceRepository and EventService. get() pulls one value from each and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers in a new factory.
 */
package pe.renrarix.pasajero.ui.waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ServiceRepository;
import pe.renrarix.core.domain.repository.UserRepository;
import pe.renrarix.pasajero.eventservice.EventService;

public final class ServiceWaitingViewModel_Factory implements Factory<ServiceWaitingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<EventService> eventServiceProvider;

  public ServiceWaitingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<EventService> eventServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public ServiceWaitingViewModel get() {
    // Each call makes a new view model; whether dependencies are shared across calls is up to each
    // provider's scope.
    return newInstance(userRepositoryProvider.get(), serviceRepositoryProvider.get(), eventServiceProvider.get());
  }

  public static ServiceWaitingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<EventService> eventServiceProvider) {
    return new ServiceWaitingViewModel_Factory(userRepositoryProvider, serviceRepositoryProvider, eventServiceProvider);
  }

  /**
   * The argument order follows the ServiceWaitingViewModel constructor: user repository, then
   * service repository, then event service.
   */
  public static ServiceWaitingViewModel newInstance(UserRepository userRepository,
      ServiceRepository serviceRepository, EventService eventService) {
    return new ServiceWaitingViewModel(userRepository, serviceRepository, eventService);
  }
}
