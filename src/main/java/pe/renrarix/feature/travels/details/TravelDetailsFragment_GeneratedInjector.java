/*
 * Contract the fragment component fulfils so that inject() can fill a TravelDetailsFragment.
 */
package pe.renrarix.feature.travels.details;

public interface TravelDetailsFragment_GeneratedInjector {
  void injectTravelDetailsFragment(TravelDetailsFragment travelDetailsFragment);
}
