/*
 * Declares one method that receives a SearchDirectionActivity for dependency injection.
 */
package pe.renrarix.pasajero.ui.search;

public interface SearchDirectionActivity_GeneratedInjector {
  void injectSearchDirectionActivity(SearchDirectionActivity searchDirectionActivity);
}
