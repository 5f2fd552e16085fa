/*
 * Declares one method that receives a FavouritesFragment for dependency injection.
 */
package pe.renrarix.pasajero.ui.search.favourites;

public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
