/*
 * Declares one method that takes a SelectDirectionFromMapActivity so its dependencies can be
 * injected.
 */
package pe.renrarix.pasajero.ui.search.select_map;

public interface SelectDirectionFromMapActivity_GeneratedInjector {
  void injectSelectDirectionFromMapActivity(
      SelectDirectionFromMapActivity selectDirectionFromMapActivity);
}
