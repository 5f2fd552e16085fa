/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed registration token is logged and saved
 * in PreferenceStorage, and incoming messages go only to the base handler.
 */
package pe.renrarix.pasajero.firebase.messaging

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pe.renrarix.core.data.local.sp.PreferenceStorage

import timber.log.Timber

@AndroidEntryPoint
class RenrarixMessagingService : Hilt_RenrarixMessagingService() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("firebaseToken: $token")
        // AuthViewModel also writes this same field, so whichever write happens last is the stored
        // token.
        preferenceStorage.firebaseToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

}
