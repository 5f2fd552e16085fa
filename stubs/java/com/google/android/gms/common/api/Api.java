// Stand-in for Google Play services' com.google.android.gms.common.api.Api (play-services-base):
// Play services on the device is a host these machines lack, so GoogleApiClient is a stand-in and
// this is the name of an API handed to it. Only what the app passes around: LocationServices.API.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
