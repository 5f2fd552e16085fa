// Stand-in for the Maps SDK for Android v3 beta renderer (com.google.android.libraries.maps), which isn't served: a
// Fragment whose view is an empty FrameLayout where the map would be drawn. getMapAsync hands its
// GoogleMap stand-in over on the main looper once the view exists, as the SDK does when the map
// is ready. onCreateView can be overridden (CustomSupportMapFragment wraps the view).
package com.google.android.libraries.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private View mapView;

    private final Runnable handOver = new Runnable() {
        @Override
        public void run() {
            if (mapView == null) return;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
        }
    };

    public SupportMapFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mapView = new FrameLayout(inflater.getContext());
        if (!pending.isEmpty()) handler.post(handOver);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(handOver);
        mapView = null;
        super.onDestroyView();
    }

    /**
     * No main-thread check is made here, while the SDK throws IllegalStateException when
     * getMapAsync is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (mapView != null) {
            handler.removeCallbacks(handOver);
            handler.post(handOver);
        }
    }
}
