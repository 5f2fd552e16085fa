/*
 * Runs the registration journey to its phone-validation step and then drives
 * PhoneValidationActivity by hand, because under Robolectric a started activity is only recorded
 * and never created. The auth screen's started-for-result intent is captured and used to build the
 * validation screen; a stub SMS then completes the code without any typing. The validation
 * screen's result is fed back to the auth screen, which must finish registration, open
 * MainActivity and leave the backend user marked as validated. The test also checks that
 * destroying the validation screen leaves no SmsBroadcastReceiver registered.
 */
package pe.renrarix.pasajero.ui.phone_validation

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.br.SmsBroadcastReceiver
import pe.renrarix.pasajero.ui.auth.AuthJourney
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment
import pe.renrarix.pasajero.ui.main.MainActivity

/** Phone validation asked for by the registration form (a Facebook account's, which has no phone yet). */
@RunWith(RobolectricTestRunner::class)
class PhoneValidationTest : AuthJourney() {

    @Test
    fun codeSentValidatedAndTheNumberHandedBack() {
        signInWithFacebook("fb-200", "Luis Pérez", "luis@correo.pe")
        with(awaitScreen<ConfirmInformationFragment>().requireView()) {
            type(R.id.phoneNumber, "987000333")
            type(R.id.password, "clave123")
            press(R.id.cbTerms)
            press(R.id.register)
        }
        var request: Intent? = null
        // Polls until the auth screen has started an activity for result, keeping its intent both
        // for building the validation screen and for delivering the result later.
        awaitUntil("phone validation") { request = shadowOf(auth).nextStartedActivityForResult?.intent; request != null }
        // The backend records the number with the country prefix 51, so "51987000333" is compared
        // as "987000333".
        assertEquals("987000333", backend.smsSent.single().phone.removePrefix("51"))

        val controller = Robolectric.buildActivity(PhoneValidationActivity::class.java, request).setup()
        val validation = controller.get()
        idle()
        val code = validation.findViewById<View>(R.id.layoutFillSmsCode)
        assertEquals(View.VISIBLE, code.visibility)
        assertEquals("the resend countdown runs", View.VISIBLE, code.findViewById<View>(R.id.tvResendIndicator).visibility)
        // Delivers the code the backend issued for this number as an incoming SMS; the screen is
        // expected to validate it and finish by itself.
        smsArrives(smsCode("987000333"))
        awaitUntil("the number handed back") { validation.isFinishing }
        val result = shadowOf(validation).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(validation).resultCode)
        assertEquals("987000333", result.getStringExtra(PhoneValidationActivity.NEW_PHONE_NUMBER))
        // The country code is handed back with its plus sign, separate from the national number.
        assertEquals("+51", result.getStringExtra(PhoneValidationActivity.NEW_COUNTRY_CODE))
        controller.pause().stop().destroy()
        // Counts receivers still registered on the application after the full pause, stop and
        // destroy sequence; any SmsBroadcastReceiver left over would keep listening after the
        // screen is gone.
        assertEquals("SMS listeners left behind", 0, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is SmsBroadcastReceiver })

        // Returns the validation result to the auth screen under the original request intent,
        // which resumes the registration.
        shadowOf(auth).receiveResult(request, Activity.RESULT_OK, result)
        awaitStarted(MainActivity::class.java)
        assertTrue(backend.users.single().phoneValidated)
    }
}
