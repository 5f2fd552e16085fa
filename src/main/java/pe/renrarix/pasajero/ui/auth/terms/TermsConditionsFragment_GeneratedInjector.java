/*
 * Lets a Hilt component inject dependencies into a TermsConditionsFragment instance.
 */
package pe.renrarix.pasajero.ui.auth.terms;

public interface TermsConditionsFragment_GeneratedInjector {
  void injectTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment);
}
