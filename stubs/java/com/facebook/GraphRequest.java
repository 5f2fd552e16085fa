// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// AccessToken). No network: GET /me answers the signed-in account's id, name and email (only the
// fields asked for in the "fields" parameter, when given) from its token; any other path answers
// an empty response. executeAsync calls back on the main looper, as the SDK does.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", response -> {
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing, where the SDK returns a GraphRequestAsyncTask.
     */
    public void executeAsync() {
        final GraphResponse response = new GraphResponse(answer());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(response);
        });
    }

    private JSONObject answer() {
        if (!"me".equals(graphPath) || accessToken == null || accessToken.getProfile() == null) return null;
        JSONObject profile = accessToken.getProfile();
        String fields = parameters == null ? null : parameters.getString("fields");
        try {
            // With no fields parameter, the whole profile, email included, is answered, whereas
            // the Graph API's default for me gives only id and name.
            if (fields == null) return new JSONObject(profile.toString());
            JSONObject answer = new JSONObject();
            answer.put("id", profile.get("id"));
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (profile.has(name)) answer.put(name, profile.get(name));
            }
            return answer;
        } catch (JSONException e) {
            return null;
        }
    }
}
