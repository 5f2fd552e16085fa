// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: a
// polyline the map keeps (nothing is rendered). remove() takes it off the map's list; getPoints()
// tells what it runs through.
package com.google.android.libraries.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {

    private final Collection<Polyline> owner;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean geodesic;
    private final int jointType;

    /** Made by GoogleMap.addPolyline, which keeps it in owner until it is removed. */
    public Polyline(PolylineOptions options, Collection<Polyline> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        geodesic = options.geodesic;
        jointType = options.jointType;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        owner.remove(this);
    }
}
