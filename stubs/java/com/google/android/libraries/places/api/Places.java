// Stand-in for the Places SDK client (com.google.android.libraries.places): the Places server can't be had here,
// so this client asks the backend stand-in's small places search over HTTP instead
// (stubs/backend/BackendServer: GET places/search?q=&south=&west=&north=&east= and GET
// places/details?placeId=). Its base URL is the one the app's backend URL setting uses: the
// system property `renrarix.backend`, http://127.0.0.1:8080/ when unset. Requests run on a
// background thread; the tasks complete there. Only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Places {

    private static final String BACKEND_PROPERTY = "renrarix.backend";
    private static final String DEFAULT_BACKEND = "http://127.0.0.1:8080/";

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "places-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private Places() {
    }

    /**
     * The context is ignored and nothing has to be set up first, while the SDK throws
     * IllegalStateException unless Places.initialize was called.
     */
    public static PlacesClient createClient(Context context) {
        return new BackendPlacesClient();
    }

    private static final class BackendPlacesClient implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            return inBackground(() -> {
                StringBuilder path = new StringBuilder("places/search?q=").append(encode(request.getQuery()));
                RectangularBounds bounds = request.getLocationBias();
                if (bounds != null) {
                    path.append("&south=").append(bounds.getSouthwest().latitude)
                            .append("&west=").append(bounds.getSouthwest().longitude)
                            .append("&north=").append(bounds.getNortheast().latitude)
                            .append("&east=").append(bounds.getNortheast().longitude);
                }
                JSONArray found = get(path.toString()).getJSONArray("predictions");
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject prediction = found.getJSONObject(i);
                    predictions.add(AutocompletePrediction.newInstance(prediction.getString("placeId"),
                            prediction.optString("primaryText"), prediction.optString("secondaryText")));
                }
                return FindAutocompletePredictionsResponse.newInstance(predictions);
            });
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return inBackground(() -> {
                JSONObject place = get("places/details?placeId=" + encode(request.getPlaceId()));
                LatLng latLng = new LatLng(place.getDouble("latitude"), place.getDouble("longitude"));
                return FetchPlaceResponse.newInstance(Place.newInstance(latLng));
            });
        }

        private static <T> Task<T> inBackground(Callable<T> work) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            EXECUTOR.execute(() -> {
                try {
                    source.setResult(work.call());
                } catch (Exception e) {
                    // Failures reach the task as the raw exception, such as an IOException or a
                    // JSONException, while the SDK reports them as ApiException with a status
                    // code.
                    source.setException(e);
                }
            });
            return source.getTask();
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text == null ? "" : text, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }

        private static JSONObject get(String path) throws Exception {
            String base = System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND);
            if (!base.endsWith("/")) base += "/";
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " for " + path);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) body.write(buffer, 0, n);
                    return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
