/*
 * Declares the single method that injects dependencies into a given AuthActivity.
 */
package pe.renrarix.pasajero.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
