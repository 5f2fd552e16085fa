/*
 * Signs in with email and password from the phone screen's email entry. The right password for a
 * registered account opens MainActivity, and a wrong one shows the server's error message in a
 * dialog.
 */
package pe.renrarix.pasajero.ui.auth.email

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthJourney
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment
import pe.renrarix.pasajero.ui.main.MainActivity

/** Sign-in with email and password, reached from the phone screen's email link. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : AuthJourney() {

    /**
     * Goes from the phone screen to the email screen, fills both fields and presses log-in,
     * leaving the outcome for each test to check.
     */
    private fun signIn(email: String, password: String) {
        startAuth()
        awaitScreen<PhoneFragment>().requireView().press(R.id.llEmail)
        with(awaitScreen<EmailSignInFragment>().requireView()) {
            type(R.id.email, email)
            type(R.id.password, password)
            press(R.id.logIn)
        }
    }

    @Test
    fun registeredUserLandsOnMain() {
        registered("Ana Torres", email = "ana@correo.pe", password = "clave123")
        signIn("ana@correo.pe", "clave123")
        awaitStarted(MainActivity::class.java)
    }

    @Test
    fun wrongPasswordShowsTheStandInsMessage() {
        registered("Ana Torres", email = "ana@correo.pe", password = "clave123")
        signIn("ana@correo.pe", "otraclave")
        // The message asserted is the text the backend returns for a wrong password, shown
        // unchanged.
        assertMessage("La contraseña es incorrecta")
    }
}
