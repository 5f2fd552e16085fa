// Stand-in for android-maps-utils' com.google.maps.android.ui.IconGenerator for the Maps SDK v3
// beta (android-maps-utils-v3 isn't served): a small working replacement that draws a view, on an
// optional background, into a bitmap at its natural size. Only the members the app calls.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class IconGenerator {

    private final FrameLayout container;

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        if (contentView != null) container.addView(contentView);
    }

    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();
        container.layout(0, 0, width, height);
        // A bitmap can't be empty: a view with no size gives a single clear pixel.
        Bitmap icon = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(icon));
        return icon;
    }
}
