/*
 * Supplies SocialNetworkViewModel instances to Dagger. Each get call asks the stored provider for
 * a ConfigRepository and passes it to newInstance, which calls the constructor, so every call
 * yields a new view model.
 */
package pe.renrarix.pasajero.ui.main.contact.socialnetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ConfigRepository;

public final class SocialNetworkViewModel_Factory implements Factory<SocialNetworkViewModel> {
  /**
   * Held unresolved until get runs, so a repository is requested anew for each view model built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SocialNetworkViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SocialNetworkViewModel get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static SocialNetworkViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SocialNetworkViewModel_Factory(configRepositoryProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold a ConfigRepository.
   */
  public static SocialNetworkViewModel newInstance(ConfigRepository configRepository) {
    return new SocialNetworkViewModel(configRepository);
  }
}
