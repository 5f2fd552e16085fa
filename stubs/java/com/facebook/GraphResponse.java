// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// AccessToken). What a stand-in Graph request answers: a JSON object, and no connection (no
// network is used, so a picture request carries no image URL).
package com.facebook;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public HttpURLConnection getConnection() {
        return null;
    }
}
