// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: push
// messages come from the Firebase servers, hosts these machines lack. The app only passes it on,
// so it holds the message's data as a Bundle and nothing more.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
