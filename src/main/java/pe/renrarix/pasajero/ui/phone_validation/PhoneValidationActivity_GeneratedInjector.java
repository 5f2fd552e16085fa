/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * PhoneValidationActivity.
 */
package pe.renrarix.pasajero.ui.phone_validation;

public interface PhoneValidationActivity_GeneratedInjector {
  void injectPhoneValidationActivity(PhoneValidationActivity phoneValidationActivity);
}
