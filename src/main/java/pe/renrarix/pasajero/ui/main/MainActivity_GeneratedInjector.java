/*
 * Lets a Hilt component inject dependencies into a MainActivity instance.
 */
package pe.renrarix.pasajero.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
