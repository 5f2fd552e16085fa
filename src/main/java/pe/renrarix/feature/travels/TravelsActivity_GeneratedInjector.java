/*
 * Declares how Dagger injects fields into a TravelsActivity.
 */
package pe.renrarix.feature.travels;

public interface TravelsActivity_GeneratedInjector {
  void injectTravelsActivity(TravelsActivity travelsActivity);
}
