// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: a
// rectangle of latitude and longitude, built from the points it must include. Only the members
// the app uses, and its centre for CameraUpdateFactory.newLatLngBounds.
package com.google.android.libraries.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Any two corners are taken here, while the SDK throws IllegalArgumentException when the
     * southwest latitude is greater than the northeast latitude.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double latitude = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude;
        double east = northeast.longitude;
        // A box that crosses the 180th meridian has its east edge west of its west edge.
        double longitude = west <= east ? (west + east) / 2.0 : (west + east + 360.0) / 2.0;
        return new LatLng(latitude, longitude);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (!containsLongitude(longitude)) {
                // Grow towards whichever side leaves the narrower box.
                double growEast = (longitude - east + 360.0) % 360.0;
                double growWest = (west - longitude + 360.0) % 360.0;
                if (growWest < growEast) west = longitude;
                else east = longitude;
            }
            return this;
        }

        private boolean containsLongitude(double longitude) {
            return west <= east ? west <= longitude && longitude <= east
                    : west <= longitude || longitude <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
