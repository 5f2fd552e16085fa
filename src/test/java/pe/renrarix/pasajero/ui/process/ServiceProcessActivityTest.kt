/*
 * Robolectric tests of the screen shown during an accepted ride, built on RideTest's stub backend,
 * socket and looper helpers. screen() launches the activity and then creates the MainService that
 * it asked the system for, so that the socket registers and backend pushes (vehicle moves, state
 * changes) reach the screen. The main test follows the driver's card, marker movement, the arrived
 * notice with its TimerService, the started route, and the call and share buttons. The cancel
 * tests share cancelWithTheThirdReason and differ only in whether the backend is reachable.
 */
package pe.renrarix.pasajero.ui.process

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.service.MainService
import pe.renrarix.pasajero.service.TimerService
import pe.renrarix.pasajero.ui.RideTest
import pe.renrarix.pasajero.ui.main.MainActivity
import stubs.backend.BackendServer
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ServiceProcessActivityTest : RideTest() {

    /**
     * Robolectric records started services without creating them, so the MainService intent is
     * taken and the service is built by hand. It is added to running, and the method waits for its
     * socket registration so that later backend pushes are delivered.
     */
    private fun screen(): ServiceProcessActivity {
        val screen = launch(ServiceProcessActivity::class.java)
        // What startServices asks of the system: MainService, which keeps the socket connected
        val started = shadowOf(app).nextStartedService
        assertEquals(MainService::class.java.name, started.component?.className)
        running += Robolectric.buildService(MainService::class.java, started).create().startCommand(0, 1)
        until("socket registration") { socket.isRegistered(backend.users.single().id) }
        return screen
    }

    /**
     * The map arrives through a callback, so the method polls until that callback has stored it.
     */
    private fun map(screen: ServiceProcessActivity): GoogleMap {
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        until("the map") { map != null }
        return map!!
    }

    @Test
    fun followTheServiceCallAndShare() {
        // Granting CALL_PHONE lets the call button start an ACTION_CALL directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val service = accepted()
        val screen = screen()
        val card = screen.findViewById<View>(R.id.layoutDriverInfo)
        until("the driver's card") { texts(card).contains("Carlos Quispe") }
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Toyota Yaris plata", "ABC-123")) && texts(card).any { "4.8" in it })

        val map = map(screen)
        // Each poll advances the looper by 500 ms so that marker updates can progress, then looks
        // for a marker within 1e-4 degrees of the expected point in both coordinates.
        fun driverAt(latitude: Double, longitude: Double): Boolean {
            looper.idleFor(Duration.ofMillis(500))
            return map.markers.any { Math.abs(it.position.latitude - latitude) < 1e-4 && Math.abs(it.position.longitude - longitude) < 1e-4 }
        }
        backend.moveVehicle(service.id, -12.0466, -77.0340)
        until("the driver marker to move") { driverAt(-12.0466, -77.0340) }
        backend.moveVehicle(service.id, -12.0462, -77.0329)
        until("the driver marker to move again") { driverAt(-12.0462, -77.0329) }

        backend.moveService(service.id, BackendServer.EN_SITIO)
        until("the driver-arrived notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The driver-arrived state makes the screen start TimerService, which is created by hand
        // as MainService was.
        val timer = shadowOf(app).nextStartedService
        assertEquals(TimerService::class.java.name, timer.component?.className)
        running += Robolectric.buildService(TimerService::class.java, timer).create().startCommand(0, 1)
        // A shown time from 00:01 to 00:09 proves the waiting timer has ticked at least once.
        until("the waiting timer") { texts(screen.window.decorView).any { it.matches(Regex("00:0[1-9]")) } }

        backend.moveService(service.id, BackendServer.INICIADO)
        until("the route") { map.polylines.isNotEmpty() }
        // Once the ride has started, no field may still show the " - " placeholder.
        assertTrue(texts(screen.window.decorView).none { it == " - " })

        card.findViewById<View>(R.id.makeCall).performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // Dials the driver's phone number as a tel: URI.
        assertEquals("tel:987654301", call.dataString)

        card.findViewById<View>(R.id.shareTravel).performClick()
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser's wrapped text must contain the tracking path with this service's tracking
        // code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/tracking/${service.trackingCode}"))
    }

    /** Opens the cancel dialog, presses cancel with no reason chosen, then with the third reason. */
    private fun cancelWithTheThirdReason(screen: ServiceProcessActivity) {
        screen.findViewById<View>(R.id.layoutDriverInfo).findViewById<View>(R.id.cancelService).performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnCancelService).performClick()
        assertTrue("no reason chosen: the dialog stays", dialog.isShowing)

        val reasons = dialog.findViewById<RecyclerView>(R.id.cancelReasons)
        // Measuring and laying out the list gives it a size, so it creates row views and
        // getChildAt(2) returns the third reason.
        reasons.measure(0, 0); reasons.layout(0, 0, 1000, 2000)
        reasons.getChildAt(2).findViewById<View>(R.id.reason).performClick()
        dialog.findViewById<View>(R.id.btnCancelService).performClick()
    }

    @Test
    fun cancelWithAReason() {
        val service = accepted()
        cancelWithTheThirdReason(screen())
        assertStarted(MainActivity::class.java)
        // The third reason is "Cambio de planes", and it must be stored on the backend service.
        assertEquals("Cambio de planes", backend.getService(service.id).cancelReason)
    }

    @Test
    fun cancelThatCantReachTheServerKeepsTheService() {
        accepted()
        val screen = screen()
        // With the backend down, the cancel request made after the reason is chosen cannot
        // succeed.
        backend.stop()
        cancelWithTheThirdReason(screen)
        // Waits about one second of real time, idling the looper after each 40 ms sleep, so that
        // the failed call can come back before the checks.
        repeat(25) { Thread.sleep(40); looper.idle() }
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
