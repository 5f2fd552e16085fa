/*
 * Declares the method a Hilt component implements to inject dependencies into a PromoAddFragment.
 */
package pe.renrarix.pasajero.ui.main.promo;

public interface PromoAddFragment_GeneratedInjector {
  void injectPromoAddFragment(PromoAddFragment promoAddFragment);
}
