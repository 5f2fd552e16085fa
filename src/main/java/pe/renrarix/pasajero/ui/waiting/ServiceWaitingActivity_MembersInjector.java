/*
 * Sets the remoteConfig field of a ServiceWaitingActivity for Dagger. The constructor keeps a
 * RemoteConfig Provider, and injectMembers pulls one value from it per call and hands it to
 * injectRemoteConfig.
 */
package pe.renrarix.pasajero.ui.waiting;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.firebase.remoteconfig.RemoteConfig;

public final class ServiceWaitingActivity_MembersInjector implements MembersInjector<ServiceWaitingActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public ServiceWaitingActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ServiceWaitingActivity> create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ServiceWaitingActivity_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(ServiceWaitingActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Public and static, so callers can inject a specific RemoteConfig without a provider; it
   * overwrites any value already in the field.
   */
  public static void injectRemoteConfig(ServiceWaitingActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
