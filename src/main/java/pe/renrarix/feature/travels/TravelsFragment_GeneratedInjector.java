/*
 * Declares how Dagger injects fields into a TravelsFragment.
 */
package pe.renrarix.feature.travels;

public interface TravelsFragment_GeneratedInjector {
  void injectTravelsFragment(TravelsFragment travelsFragment);
}
