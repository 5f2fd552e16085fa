// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here, so a
// plain stand-in signs in the account a run sets (LoginManager.setNextAccount) with no network.
// The token carries that account's public profile, which the stand-in Graph me request answers.
package com.facebook;

import org.json.JSONObject;

/**
 * Unlike the SDK's token, there is no application id, permission set or expiry here.
 */
public final class AccessToken {

    private final String token;
    private final String userId;
    private final JSONObject profile;

    /** Made by the LoginManager stand-in; profile is what GET /me answers for this user. */
    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getUserId() {
        return userId;
    }

    JSONObject getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        return "{AccessToken token:" + token + " userId:" + userId + "}";
    }
}
