/*
 * Shared base for the sign-in tests. Each test gets its own BackendServer, whose start value is
 * published as a system property and cleared afterwards, along with LoginManager's next account.
 * startAuth opens AuthActivity and keeps it in auth, which screen, awaitScreen and the result
 * helpers then read, so it must run first. awaitUntil alternates 20 ms real sleeps with idling the
 * main looper until a condition holds or 10 s pass. The gesture helpers type into and press views
 * found by id, and the journey helpers chain them into the number, code, Facebook and new-number
 * flows.
 */
package pe.renrarix.pasajero.ui.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment
import stubs.backend.BackendServer

/**
 * What the sign-in jobs' tests share: the backend stand-in started per test, the auth screens
 * started from AuthActivity as the launcher opens it, and the user's gestures on them.
 */
abstract class AuthJourney {

    protected lateinit var backend: BackendServer
    protected lateinit var auth: AuthActivity
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = BackendServer()
        System.setProperty(BackendServer.PROPERTY, backend.start())
    }

    @After
    fun stopBackend() {
        // Clears the account a test set through signInWithFacebook, so the next test does not sign
        // in with it.
        LoginManager.setNextAccount(null, null, null)
        backend.stop()
        System.clearProperty(BackendServer.PROPERTY)
    }

    /** A user registered on the stand-in beforehand, as another device would have done. */
    protected fun registered(names: String, email: String = "", password: String = "", phone: String = "", facebookId: String = "") {
        // The form goes straight to the registration endpoint with OkHttp, bypassing the app.
        // codPais is "+51" only when a phone is given and empty otherwise, and any response
        // without "success":true fails at once.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("nombres", names).addFormDataPart("email", email).addFormDataPart("clave", password)
            .addFormDataPart("celular", phone).addFormDataPart("codPais", if (phone.isEmpty()) "" else "+51")
            .addFormDataPart("tokenFB", facebookId).build()
        val request = Request.Builder().url(backend.baseUrl + "auth/cliente/registro").post(form).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"success\":true")) }
    }

    protected fun startAuth(): AuthActivity =
        Robolectric.buildActivity(AuthActivity::class.java).setup().get().also { auth = it; idle() }

    /**
     * idle runs only tasks already due. It does not move the looper's clock, so delayed posts wait
     * for their time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background work (OkHttp, Room) run until [done]. */
    fun awaitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The first idle lets work posted by the last gesture run before the condition is first
        // read.
        idle()
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    /** The fragment the auth nav host shows (public, as awaitScreen is inlined into other packages). */
    val screen: Fragment
        get() = auth.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    inline fun <reified F : Fragment> awaitScreen(): F {
        // Reified F lets the check use is F at run time. Waiting for the view means requireView
        // works on the returned fragment.
        awaitUntil(F::class.java.simpleName) { screen is F && screen.view != null }
        return screen as F
    }

    /** The activity the app starts next (others started meanwhile are skipped). */
    protected fun awaitStarted(expected: Class<out Activity>): Intent {
        var next: Intent? = null
        awaitUntil(expected.simpleName) {
            // Each read removes one started intent from the queue, so starts of other classes are
            // dropped for good. The loop ends only on a match, and that match is what is returned.
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == expected.name
        }
        return next!!
    }

    /**
     * Replaces the text of the EditText with this id under the receiver.
     */
    protected fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * performClick runs the view's click handling synchronously.
     */
    protected fun View.press(id: Int) = findViewById<View>(id).performClick()

    /** The message of the dialog the screen shows, once it shows one. */
    protected fun awaitDialogMessage(): String {
        awaitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Reads the platform message view of the latest dialog, the one the wait found showing.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    protected fun assertMessage(expected: String) = assertEquals(expected, awaitDialogMessage())

    /**
     * The code the backend last recorded for +51 and this phone, so tests take it from the server
     * rather than from a real SMS.
     */
    protected fun smsCode(phone: String): String = backend.getLastSmsCode("+51", phone)

    /** The SMS with the code, as Play services hands it over once the retriever reads it. */
    protected fun smsArrives(code: String) {
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Tu código de Renrarix es: $code\nFA+9qCX9VSu")
        // Sent with SEND_PERMISSION, so receivers registered to require it still get the
        // broadcast; idle then runs their handling.
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        idle()
    }

    /** Starts auth, types [phone] on the phone screen and continues to the code screen it sends. */
    protected fun enterNumber(phone: String): View {
        startAuth()
        val phoneScreen = awaitScreen<PhoneFragment>().requireView()
        // The number is typed into the phone layout's own field and continued from that same
        // layout. The code layout is another part of the same fragment view, shown once the number
        // has been sent.
        with(phoneScreen.findViewById<View>(R.id.layoutFillPhoneNumber)) {
            type(R.id.phoneNumber, phone)
            press(R.id.continueBtn)
        }
        awaitUntil("the code screen") { phoneScreen.findViewById<View>(R.id.layoutFillSmsCode).visibility == View.VISIBLE }
        return phoneScreen.findViewById(R.id.layoutFillSmsCode)
    }

    protected fun View.enterCode(code: String) {
        type(R.id.code, code)
        press(R.id.continueBtn)
    }

    /** Facebook sign-in from the phone screen, the stand-in signing in the account given. */
    protected fun signInWithFacebook(id: String, name: String, email: String) {
        // The account is set before the activity starts, so it is in place when the Facebook entry
        // is pressed.
        LoginManager.setNextAccount(id, name, email)
        startAuth()
        awaitScreen<PhoneFragment>().requireView().press(R.id.llFacebook)
    }

    /** Phone sign-in of a number nobody has registered yet, up to the registration form it leads to. */
    protected fun signInWithNewNumber(phone: String): ConfirmInformationFragment {
        enterNumber(phone).enterCode(smsCode(phone))
        // The fragment type comes from the return type. The code was read from the backend, so
        // this number's validation succeeds.
        return awaitScreen()
    }
}
