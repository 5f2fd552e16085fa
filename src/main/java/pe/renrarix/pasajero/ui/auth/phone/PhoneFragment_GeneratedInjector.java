/*
 * Declares the single method that injects dependencies into a given PhoneFragment.
 */
package pe.renrarix.pasajero.ui.auth.phone;

public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
