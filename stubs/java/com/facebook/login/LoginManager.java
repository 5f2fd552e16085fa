// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here, so a
// plain stand-in signs in with no network. The account it signs in is the one a run sets with
// setNextAccount(id, name, email); with none set, the sign-in is cancelled. As with the SDK, the
// outcome comes back as the fragment's activity result (on the main looper), which the fragment
// hands to the CallbackManager, which calls the FacebookCallback registered here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {

    /** The request code of a sign-in's activity result. */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static final String EXTRA_ID = "com.facebook.login.stand_in.ID";
    private static final String EXTRA_NAME = "com.facebook.login.stand_in.NAME";
    private static final String EXTRA_EMAIL = "com.facebook.login.stand_in.EMAIL";

    private static LoginManager instance;
    private static volatile String nextId;
    private static volatile String nextName;
    private static volatile String nextEmail;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** The account the next sign-ins sign in; a null id makes them cancelled. */
    public static void setNextAccount(String id, String name, String email) {
        nextId = id;
        nextName = name;
        nextEmail = email;
    }

    /**
     * The permissions are ignored, so the profile always carries whatever name and email were set,
     * whereas the SDK grants only what the user accepts.
     */
    public void logInWithReadPermissions(final Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        final Intent data = new Intent();
        final int resultCode;
        if (nextId != null) {
            resultCode = Activity.RESULT_OK;
            data.putExtra(EXTRA_ID, nextId).putExtra(EXTRA_NAME, nextName).putExtra(EXTRA_EMAIL, nextEmail);
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(LOGIN_REQUEST_CODE, resultCode, data);
        });
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String id = data == null ? null : data.getStringExtra(EXTRA_ID);
            if (resultCode != Activity.RESULT_OK || id == null) {
                callback.onCancel();
                return true;
            }
            JSONObject profile = new JSONObject();
            try {
                profile.put("id", id);
                profile.putOpt("name", data.getStringExtra(EXTRA_NAME));
                profile.putOpt("email", data.getStringExtra(EXTRA_EMAIL));
            } catch (JSONException e) {
                callback.onError(new FacebookException(e.getMessage()));
                return true;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            // The token goes only to the callback, whereas the SDK would also make it the current
            // access token.
            callback.onSuccess(new LoginResult(new AccessToken(token, id, profile)));
            return true;
        });
    }

    /** No session is kept between sign-ins, so there is nothing to end. */
    public void logOut() {
    }
}
