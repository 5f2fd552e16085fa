/*
 * Checks that a push token given to RenrarixMessagingService reaches the backend on the next email
 * sign-in. request() first registers the account, the service is created and handed a new token,
 * then the app's repositories sign in. The single stored user must carry that token.
 */
package pe.renrarix.pasajero.firebase.messaging

import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.ui.RideTest

@RunWith(RobolectricTestRunner::class)
class RenrarixMessagingServiceTest : RideTest() {

    @Test
    fun newTokenIsSentWithTheNextSignIn() {
        request()
        Robolectric.buildService(RenrarixMessagingService::class.java).create().get().onNewToken("token-nuevo-42")
        repositories { users, _ -> users.signInWithEmail("ana@correo.pe", "clave123", "").last() }
        assertEquals("token-nuevo-42", backend.users.single().deviceToken)
    }
}
