/*
 * Declares the single method that injects dependencies into a given ForgotPasswordFragment.
 */
package pe.renrarix.pasajero.ui.auth.forgot;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
