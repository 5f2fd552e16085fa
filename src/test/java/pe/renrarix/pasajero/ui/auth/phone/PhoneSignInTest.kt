/*
 * Runs the phone sign-in flow that AuthJourney drives, under Robolectric, against its
 * BackendServer. Each test enters a nine-digit number and then types or delivers the code the
 * server recorded for that number. It checks where the flow lands and what the server marked on
 * that SMS record. A registered number ends on MainActivity, a new number ends on the registration
 * form with the number locked, a short number never reaches the server, and a wrong code keeps the
 * code step in view.
 */
package pe.renrarix.pasajero.ui.auth.phone

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.renrarix.pasajero.br.SmsBroadcastReceiver
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthJourney
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment
import pe.renrarix.pasajero.ui.main.MainActivity

/** Sign-in with a phone number and the code the stand-in sends to it by SMS. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : AuthJourney() {

    @Test
    fun registeredNumberWithTheTypedCodeLandsOnMain() {
        registered("Ana Torres", phone = "987000111")
        enterNumber("987000111").enterCode(smsCode("987000111"))
        awaitStarted(MainActivity::class.java)
        // single() also fails if more than one SMS went out, so the code must be requested exactly
        // once.
        assertTrue(backend.smsSent.single().used)
    }

    @Test
    fun newNumberWithTheRetrievedSmsGoesOnToRegistration() {
        enterNumber("987000222")
        smsArrives(smsCode("987000222"))
        val form = awaitScreen<ConfirmInformationFragment>().requireView().findViewById<EditText>(R.id.phoneNumber)
        assertEquals("987000222", form.text.toString())
        assertFalse(form.isEnabled)
        assertTrue(backend.smsSent.single().validated)
        // Counts the SmsBroadcastReceiver instances still registered on the application, so a
        // listener left registered after the code was read fails the test.
        assertEquals("SMS listeners left behind", 0, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is SmsBroadcastReceiver })
    }

    @Test
    fun numberShorterThanNineDigitsIsNotSent() {
        startAuth()
        val fill = awaitScreen<PhoneFragment>().requireView().findViewById<View>(R.id.layoutFillPhoneNumber)
        fill.type(R.id.phoneNumber, "98700011")
        // With eight digits the continue button stays disabled, and no SMS request may reach the
        // server.
        assertFalse(fill.findViewById<View>(R.id.continueBtn).isEnabled)
        assertTrue(backend.smsSent.isEmpty())
    }

    @Test
    fun wrongCodeShowsTheStandInsMessage() {
        registered("Ana Torres", phone = "987000111")
        val code = enterNumber("987000111")
        // The typed code always differs from the one sent: if the server sent 0000 the test types
        // 1111, and otherwise it types 0000.
        code.enterCode(if (smsCode("987000111") == "0000") "1111" else "0000")
        assertMessage("El código ingresado no es válido")
        assertTrue(screen is PhoneFragment)
        assertEquals(View.VISIBLE, code.visibility)
    }
}
