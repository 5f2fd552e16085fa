/*
 * Checks both outcomes of Facebook sign-in. An id already registered on BackendServer leads to
 * MainActivity, while an unknown one opens the registration form with the account's name and email
 * filled in.
 */
package pe.renrarix.pasajero.ui.auth

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment
import pe.renrarix.pasajero.ui.main.MainActivity

/** Facebook sign-in from the phone screen, the account coming from the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest : AuthJourney() {

    @Test
    fun knownFacebookIdLandsOnMain() {
        // The account is registered under the same Facebook id that signInWithFacebook later
        // provides.
        registered("Ana Torres", email = "ana@correo.pe", facebookId = "fb-100")
        signInWithFacebook("fb-100", "Ana Torres", "ana@correo.pe")
        awaitStarted(MainActivity::class.java)
    }

    @Test
    fun unknownFacebookIdGoesToTheFormPrefilled() {
        signInWithFacebook("fb-200", "Luis Pérez", "luis@correo.pe")
        val form = awaitScreen<ConfirmInformationFragment>().requireView()
        assertEquals("Luis Pérez", form.findViewById<EditText>(R.id.names).text.toString())
        assertEquals("luis@correo.pe", form.findViewById<EditText>(R.id.email).text.toString())
    }
}
