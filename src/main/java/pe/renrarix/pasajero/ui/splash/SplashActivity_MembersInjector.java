/*
 * Sets the remoteConfig field of a SplashActivity for Dagger. injectMembers requests a
 * RemoteConfig from the stored Provider on each call and passes it to the static
 * injectRemoteConfig, which assigns the field directly.
 */
package pe.renrarix.pasajero.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.firebase.remoteconfig.RemoteConfig;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SplashActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SplashActivity_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectRemoteConfig(SplashActivity instance, RemoteConfig remoteConfig) {
    // Plain assignment with no null check; it overwrites any earlier value, and the field must be
    // reachable from this package.
    instance.remoteConfig = remoteConfig;
  }
}
