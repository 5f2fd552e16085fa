/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * PhoneValidationFragment.
 */
package pe.renrarix.pasajero.ui.phone_validation;

public interface PhoneValidationFragment_GeneratedInjector {
  void injectPhoneValidationFragment(PhoneValidationFragment phoneValidationFragment);
}
