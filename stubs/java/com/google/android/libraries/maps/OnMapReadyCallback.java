// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: called
// when SupportMapFragment.getMapAsync hands the map over.
package com.google.android.libraries.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
