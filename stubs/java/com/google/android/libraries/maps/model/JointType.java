// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: the
// joint shapes of a polyline. Only the one the app uses.
package com.google.android.libraries.maps.model;

public final class JointType {

    public static final int ROUND = 2;

    private JointType() {
    }
}
