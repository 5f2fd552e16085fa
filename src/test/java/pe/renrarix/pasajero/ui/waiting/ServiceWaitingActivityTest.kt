/*
 * Robolectric tests of the screen that waits for driver offers on a pending request, built on
 * RideTest's stub backend and socket. Bids placed on the backend arrive over the socket as rows
 * that carry the driver, the vehicle, the price and a countdown. Declining a row removes it and
 * records the decline on the backend; accepting a row assigns that driver and opens
 * ServiceProcessActivity. Cancelling either closes the screen and marks the request CANCELADA, or,
 * with the backend stopped, shows an error dialog and keeps waiting.
 */
package pe.renrarix.pasajero.ui.waiting

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.RideTest
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ServiceWaitingActivityTest : RideTest() {

    @Test
    fun offersAppearDeclineOneAcceptAnother() {
        // Frames wait for the clock: left free, the offers' 30-second countdown ran out in one idle
        ShadowChoreographer.setPaused(true)
        val request = request()
        val screen = launch(ServiceWaitingActivity::class.java)
        // Offers come over the socket, so bids are only placed once the client is registered.
        until("socket registration") { socket.isRegistered(request.clientId) }
        val list = screen.findViewById<RecyclerView>(R.id.driversList)

        backend.placeBid(request.id, "201", 14.0)
        backend.placeBid(request.id, "202", 12.5)
        until("two offers") { list.adapter?.itemCount == 2 && texts(list).containsAll(listOf("Carlos Quispe", "María Huamán", "Kia Rio blanco")) }
        val texts = texts(list)
        // Both prices must appear: 12.5 from driver 202 and 14 from driver 201.
        assertTrue(texts.toString(), texts.any { "12.5" in it } && texts.any { "14" in it })
        val countdown = list.getChildAt(0).findViewById<CircularProgressBar>(R.id.progressBar)
        // Each offer row carries a countdown bar with a positive maximum.
        assertTrue(countdown.progressMax > 0f)

        list.getChildAt(1).findViewById<android.view.View>(R.id.decline).performClick()
        until("the declined offer to leave") { list.adapter?.itemCount == 1 && backend.declinedBids.isNotEmpty() }
        // The second row is driver 202's offer, the one the backend records as declined.
        assertEquals("202", backend.declinedBids.single().driverId)

        list.getChildAt(0).findViewById<android.view.View>(R.id.accept).performClick()
        assertStarted(ServiceProcessActivity::class.java)
        // Accepting the remaining offer assigns driver 201 to the new service.
        assertEquals("201", backend.services.single().driver.id)
    }

    @Test
    fun cancelThePendingRequest() {
        val request = request()
        val screen = launch(ServiceWaitingActivity::class.java)
        screen.findViewById<android.view.View>(R.id.cancel).performClick()
        until("the screen to close") { screen.isFinishing }
        // A reachable cancel closes the screen and leaves the request in state CANCELADA.
        assertEquals("CANCELADA", backend.getRequest(request.id).state)
    }

    @Test
    fun cancelThatCantReachTheServerKeepsWaiting() {
        request()
        val screen = launch(ServiceWaitingActivity::class.java)
        backend.stop()
        screen.findViewById<android.view.View>(R.id.cancel).performClick()
        // With the backend stopped, the cancel fails and the screen shows an AlertDialog instead
        // of closing.
        until("the error message") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertFalse(screen.isFinishing)
    }
}
