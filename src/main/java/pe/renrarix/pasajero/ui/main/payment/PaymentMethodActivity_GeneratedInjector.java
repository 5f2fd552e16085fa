/*
 * Declares the method through which Hilt injects dependencies into a PaymentMethodActivity.
 */
package pe.renrarix.pasajero.ui.main.payment;

public interface PaymentMethodActivity_GeneratedInjector {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
