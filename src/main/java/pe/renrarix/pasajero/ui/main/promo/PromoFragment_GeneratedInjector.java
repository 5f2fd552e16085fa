/*
 * Declares the method a Hilt component implements to inject dependencies into a PromoFragment.
 */
package pe.renrarix.pasajero.ui.main.promo;

public interface PromoFragment_GeneratedInjector {
  void injectPromoFragment(PromoFragment promoFragment);
}
