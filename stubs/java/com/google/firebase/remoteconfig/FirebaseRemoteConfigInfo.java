// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo:
// the Firebase servers are hosts these machines lack (see FirebaseRemoteConfig). Only the status
// of the last fetch, which the app reads.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {

    int getLastFetchStatus();
}
