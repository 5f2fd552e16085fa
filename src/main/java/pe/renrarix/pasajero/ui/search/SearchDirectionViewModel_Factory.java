/*
 * Builds SearchDirectionViewModel instances for Dagger from a single provider of preference
 * storage. The constructor stores the provider. get() reads it on each call and passes the value
 * to newInstance, which runs the view model constructor.
 */
package pe.renrarix.pasajero.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

public final class SearchDirectionViewModel_Factory implements Factory<SearchDirectionViewModel> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SearchDirectionViewModel_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public SearchDirectionViewModel get() {
    // The provider is read again on every call, so each call builds a new view model.
    return newInstance(preferenceStorageProvider.get());
  }

  public static SearchDirectionViewModel_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SearchDirectionViewModel_Factory(preferenceStorageProvider);
  }

  /**
   * Static so that code that already holds the storage can build the view model without a factory.
   */
  public static SearchDirectionViewModel newInstance(PreferenceStorage preferenceStorage) {
    return new SearchDirectionViewModel(preferenceStorage);
  }
}
