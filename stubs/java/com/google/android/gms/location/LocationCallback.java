// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback: Play
// services on the device is a host these machines lack. The app overrides onLocationResult; the
// stand-in FusedLocationProviderClient calls it with the platform LocationManager's fixes.
package com.google.android.gms.location;

/**
 * Has no onLocationAvailability callback, unlike the Play services class.
 */
public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
