/*
 * Builds AutocompleteViewModel instances for Dagger from a single provider of a direction
 * repository. The constructor stores the provider. get() reads it on each call and passes the
 * value to newInstance, which runs the view model constructor.
 */
package pe.renrarix.pasajero.ui.search.autocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.domain.repository.DirectionRepository;

public final class AutocompleteViewModel_Factory implements Factory<AutocompleteViewModel> {
  private final Provider<DirectionRepository> directionRepositoryProvider;

  public AutocompleteViewModel_Factory(
      Provider<DirectionRepository> directionRepositoryProvider) {
    this.directionRepositoryProvider = directionRepositoryProvider;
  }

  @Override
  public AutocompleteViewModel get() {
    // The provider is read again on every call, so each call builds a new view model.
    return newInstance(directionRepositoryProvider.get());
  }

  public static AutocompleteViewModel_Factory create(
      Provider<DirectionRepository> directionRepositoryProvider) {
    return new AutocompleteViewModel_Factory(directionRepositoryProvider);
  }

  /**
   * Static so that code that already holds a repository can build the view model without a
   * factory.
   */
  public static AutocompleteViewModel newInstance(DirectionRepository directionRepository) {
    return new AutocompleteViewModel(directionRepository);
  }
}
