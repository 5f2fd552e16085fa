/*
 * Sets App's two injected fields, pulling one value from each provider at the moment of injection.
 * The static setters let the component assign a value it already holds without building an
 * injector.
 */
package pe.renrarix.pasajero;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.core.firebase.remoteconfig.RemoteConfig;

/**
 * Fills the workerFactory and remoteConfig fields of an existing App.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new App_MembersInjector(workerFactoryProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Values are requested here rather than in the constructor, so creating the injector does not
    // build them; workerFactory is set before remoteConfig.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    // A direct field write works because Kotlin gives a lateinit property's backing field the
    // setter's visibility, here public.
    instance.workerFactory = workerFactory;
  }

  public static void injectRemoteConfig(App instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
