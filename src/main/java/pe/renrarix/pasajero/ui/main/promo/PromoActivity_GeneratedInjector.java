/*
 * Declares the method a Hilt component implements to inject dependencies into a PromoActivity.
 */
package pe.renrarix.pasajero.ui.main.promo;

public interface PromoActivity_GeneratedInjector {
  void injectPromoActivity(PromoActivity promoActivity);
}
