/*
 * Lets a Hilt component inject dependencies into a TermsConditionActivity instance.
 */
package pe.renrarix.pasajero.ui.auth.terms;

public interface TermsConditionActivity_GeneratedInjector {
  void injectTermsConditionActivity(TermsConditionActivity termsConditionActivity);
}
