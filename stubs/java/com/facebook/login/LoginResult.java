// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// LoginManager). A finished sign-in: the token of the account signed in.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
