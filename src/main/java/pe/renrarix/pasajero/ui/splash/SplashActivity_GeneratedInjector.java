/*
 * Declares one method that takes a SplashActivity so its dependencies can be injected.
 */
package pe.renrarix.pasajero.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
