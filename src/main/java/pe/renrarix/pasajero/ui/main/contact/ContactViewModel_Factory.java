/*
 * Builds ContactViewModel objects for Dagger. get takes a ConfigRepository from the stored
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package pe.renrarix.pasajero.ui.main.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.ConfigRepository;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ContactViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // A new view model is built on every call. Sharing of the repository is decided by the
    // provider.
    return newInstance(configRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ContactViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Builds the view model straight from a ConfigRepository the caller already has, with no
   * provider needed.
   */
  public static ContactViewModel newInstance(ConfigRepository configRepository) {
    return new ContactViewModel(configRepository);
  }
}
