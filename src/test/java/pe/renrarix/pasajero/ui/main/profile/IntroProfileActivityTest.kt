/*
 * Checks signing out from the profile intro screen. A sign-in with SignedInApp opens the profile
 * through the first menu row. Cancelling the question keeps the session, so the server still
 * answers 200 for the profile. Confirming starts AuthActivity and finishes the screen, and the
 * server then answers 401 for the same token.
 */
package pe.renrarix.pasajero.ui.main.profile

import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthActivity
import pe.renrarix.pasajero.ui.main.SignedInApp

@RunWith(RobolectricTestRunner::class)
class IntroProfileActivityTest {

    private val run = SignedInApp()

    @Before fun setUp() { run.start() }
    @After fun tearDown() = run.stop()

    /**
     * Asks the server for the profile with the stored token, straight over HTTP, and returns only
     * the status code.
     */
    private fun profileStatus() = OkHttpClient().newCall(Request.Builder().url(run.backend.baseUrl + "api/v1/cliente/perfil")
        .header("x-access-token", run.token).build()).execute().use { it.code }

    @Test
    fun signOutEndsTheSessionAndReturnsToSignIn() {
        val main = run.launchMain().get()
        // The profile row is at adapter position 0 of the menu.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = Robolectric.buildActivity(IntroProfileActivity::class.java, run.nextStarted()).setup().get()
        run.idle(1)

        profile.findViewById<View>(R.id.signOut).performClick()
        run.idle()
        // Cancel must leave the session open, which the 200 below checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        run.idle(1)
        assertEquals(200, profileStatus())

        profile.findViewById<View>(R.id.signOut).performClick()
        run.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSend).performClick()
        // nextStarted consumes starts, so the wait keeps reading until it sees AuthActivity.
        run.await("back on sign-in") { run.nextStarted()?.component?.className == AuthActivity::class.java.name }
        // The same token is refused once sign-out has gone through.
        assertEquals(401, profileStatus())
        assertTrue(profile.isFinishing)
    }
}
