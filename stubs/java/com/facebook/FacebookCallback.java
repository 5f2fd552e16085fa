// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// AccessToken). How a sign-in ends.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
