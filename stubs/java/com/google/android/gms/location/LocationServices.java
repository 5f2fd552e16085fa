// Stand-in for Google Play services' com.google.android.gms.location.LocationServices: Play
// services on the device is a host these machines lack. The fused location client handed out here
// reports the platform LocationManager's fixes (Robolectric's ShadowLocationManager can set them).
// Only the members the app calls.
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
