/*
 * Declares the method a Hilt component implements to inject dependencies into a ShareActivity.
 */
package pe.renrarix.pasajero.ui.main.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
