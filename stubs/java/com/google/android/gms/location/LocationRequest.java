// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: Play
// services on the device is a host these machines lack. It only holds what the app asks for; the
// stand-in FusedLocationProviderClient passes on every platform fix. Only the members the app
// calls (Kotlin reads them as the properties interval, fastestInterval, priority,
// smallestDisplacement).
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority;
    private float smallestDisplacement;

    /**
     * Fields start at zero here, whereas the real request starts with balanced-power priority and
     * an hour-long interval.
     */
    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }
}
