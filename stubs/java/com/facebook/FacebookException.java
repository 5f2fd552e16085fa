// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// AccessToken). The error a sign-in reports.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
