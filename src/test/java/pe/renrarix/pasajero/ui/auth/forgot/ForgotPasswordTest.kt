/*
 * Checks the password-recovery screen. A registered email is sent to BackendServer, which records
 * the recovery, and its answer is shown in a dialog. A malformed email is stopped by the screen
 * with a field error and no request at all. sendRecovery walks from the phone screen through email
 * sign-in to the recovery form and submits it.
 */
package pe.renrarix.pasajero.ui.auth.forgot

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthJourney
import pe.renrarix.pasajero.ui.auth.email.EmailSignInFragment
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment

/** Forgot password, reached from the email sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AuthJourney() {

    private fun sendRecovery(email: String): View {
        startAuth()
        awaitScreen<PhoneFragment>().requireView().press(R.id.llEmail)
        awaitScreen<EmailSignInFragment>().requireView().press(R.id.forgotPassword)
        return awaitScreen<ForgotPasswordFragment>().requireView().apply {
            type(R.id.email, email)
            press(R.id.send)
        }
    }

    @Test
    fun knownEmailGetsTheStandInsMessage() {
        registered("Ana Torres", email = "ana@correo.pe", password = "clave123")
        sendRecovery("ana@correo.pe")
        assertMessage("Le enviamos un correo con su nueva contraseña")
        // Exactly one recovery, for this email, must have reached the backend.
        assertEquals("ana@correo.pe", backend.passwordRecoveries.single().email)
    }

    @Test
    fun invalidEmailIsRefusedBeforeAnyCall() {
        val screen = sendRecovery("ana@correo")
        // The short real wait and the idle give any request that was started time to answer and
        // show a dialog, so the absence of a dialog means something.
        Thread.sleep(300)
        idle()
        assertEquals(app.getString(R.string.debe_ingresar_un_email_valido), screen.findViewById<EditText>(R.id.email).error)
        assertNull("no call, so neither loading nor answer", ShadowDialog.getLatestDialog())
    }
}
