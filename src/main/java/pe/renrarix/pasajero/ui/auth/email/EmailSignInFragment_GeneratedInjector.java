/*
 * Declares the single method that injects dependencies into a given EmailSignInFragment.
 */
package pe.renrarix.pasajero.ui.auth.email;

public interface EmailSignInFragment_GeneratedInjector {
  void injectEmailSignInFragment(EmailSignInFragment emailSignInFragment);
}
