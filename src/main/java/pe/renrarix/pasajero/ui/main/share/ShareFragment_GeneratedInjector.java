/*
 * Declares the method a Hilt component implements to inject dependencies into a ShareFragment.
 */
package pe.renrarix.pasajero.ui.main.share;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
