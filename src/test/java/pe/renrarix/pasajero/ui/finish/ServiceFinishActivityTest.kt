/*
 * Drives the rating screen shown after a ride ends. finished() moves an accepted service through
 * INICIADO to FINALIZADO on the server and in the local repository, opens ServiceFinishActivity
 * and waits for the driver's name. rate() sets the stars and presses the rating button. Five stars
 * return at once to MainActivity with a thank-you toast. Two stars first ask for a reason, which
 * is sent trimmed with the rating.
 */
package pe.renrarix.pasajero.ui.finish

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.RideTest
import pe.renrarix.pasajero.ui.main.MainActivity
import stubs.backend.BackendServer
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ServiceFinishActivityTest : RideTest() {

    /** The ride is over: the rating screen, with the service finished here and on the server. */
    private fun finished(): Pair<BackendServer.Service, ServiceFinishActivity> {
        // The server gets INICIADO before FINALIZADO, following the order a real ride takes.
        val service = accepted()
        backend.moveService(service.id, BackendServer.INICIADO)
        backend.moveService(service.id, BackendServer.FINALIZADO)
        // The local repository gets the same final status, so the screen and the server agree that
        // the ride is finished.
        repositories { _, services -> services.updateServiceWithStatus(service.id, BackendServer.FINALIZADO) }
        val screen = launch(ServiceFinishActivity::class.java)
        // Waits until the driver's name is drawn, which shows the screen has its service data.
        until("the driver's name") { texts(screen.window.decorView).contains("Carlos Quispe") }
        return service to screen
    }

    private fun rate(screen: ServiceFinishActivity, stars: Float) {
        screen.findViewById<RatingBar>(R.id.rbRating).rating = stars
        screen.findViewById<View>(R.id.ratingService).performClick()
    }

    @Test
    fun fiveStarsThankAndReturnToMain() {
        val (service, screen) = finished()
        // With zero stars the press must start nothing; idling first lets any posted start run
        // before the check.
        rate(screen, 0f)
        looper.idle()
        assertNull("no star chosen: nothing happens", shadowOf(app).nextStartedActivity)

        rate(screen, 5f)
        assertStarted(MainActivity::class.java)
        assertEquals(screen.getString(R.string.thanks_for_using), ShadowToast.getTextOfLatestToast())
        assertEquals(5, backend.getService(service.id).rating)
    }

    @Test
    fun twoStarsAskTheReasonFirst() {
        val (service, screen) = finished()
        rate(screen, 2f)
        // Idling lets the reason form appear before its field is filled.
        looper.idle()
        // The leading and trailing spaces test that the message reaches the server trimmed.
        screen.findViewById<EditText>(R.id.message).setText("  Manejó muy rápido ")
        screen.findViewById<View>(R.id.send).performClick()
        assertStarted(MainActivity::class.java)
        assertEquals(2, backend.getService(service.id).rating)
        assertEquals("Manejó muy rápido", backend.getService(service.id).ratingMessage)
    }
}
