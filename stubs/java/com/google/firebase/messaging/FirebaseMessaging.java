// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging: its
// token comes from Play services and the Firebase servers, hosts these machines lack. The token
// here is generated on this device once and kept in the app's private preferences, so it stays
// the same from run to run as a real registration token does. Only the members the app calls.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFERENCES = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            Application application = ActivityThread.currentApplication();
            SharedPreferences preferences = application == null ? null
                    : application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            token = preferences == null ? null : preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                if (preferences != null) preferences.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        return Tasks.forResult(token);
    }
}
