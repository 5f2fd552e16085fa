/*
 * Follows MainService through an accepted ride. Started with Actions.START, it registers on the
 * socket under the client id and updates its notification as the service changes state on
 * BackendServer. A bid-cancelled socket event sends the user to MainActivity and makes the service
 * stop itself. After the destroy the system would perform, the socket must be unregistered, the
 * service's coroutine scope inactive, and no thread may have thrown an uncaught exception.
 */
package pe.renrarix.pasajero.service

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.isActive
import pe.renrarix.pasajero.ui.RideTest
import pe.renrarix.pasajero.ui.main.MainActivity
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainServiceTest : RideTest() {

    /**
     * Text of the most recently posted notification, or null when none has been posted.
     */
    private fun notificationText(): String? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?.let { shadowOf(it).contentText?.toString() }

    @Test
    fun followsTheServiceUntilTheAuctionIsCancelled() {
        val uncaught = mutableListOf<Throwable>()
        // Failures on background threads would not fail the test by themselves, so they are
        // collected here and checked at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val service = accepted()
        val controller = Robolectric.buildService(MainService::class.java, Intent().setAction(Actions.START.name)).create().startCommand(0, 1)
        until("socket registration") { socket.isRegistered(service.request.clientId) }
        until("the notification") { notificationText() == "Conductor en camino" }

        backend.moveService(service.id, BackendServer.EN_SITIO)
        until("the arrived notification") { notificationText() == "Conductor acaba de llegar" }

        // The driver's auction is cancelled by the server
        socket.onEvent(service.request.clientId, BackendServer.EVENT_BID_CANCELLED, mapOf(
            "solicitudId" to service.request.id, "subastaId" to service.request.bids.single().id, "conductorId" to "201"))
        assertStarted(MainActivity::class.java)
        until("the service to stop") { shadowOf(controller.get()).isStoppedBySelf }
        // What the system does with a service that stopped itself
        controller.destroy()
        until("the socket to close") { !socket.isRegistered(service.request.clientId) }
        assertFalse("its collectors outlive it", controller.get().isActive)
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
