/*
 * Lets a Hilt component inject dependencies into a FinishRatingFragment instance.
 */
package pe.renrarix.pasajero.ui.finish.rating;

public interface FinishRatingFragment_GeneratedInjector {
  void injectFinishRatingFragment(FinishRatingFragment finishRatingFragment);
}
