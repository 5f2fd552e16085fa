// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: an
// image for a marker. Nothing is rendered, so it only remembers where the image came from.
package com.google.android.libraries.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
