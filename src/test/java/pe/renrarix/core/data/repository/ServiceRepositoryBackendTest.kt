/*
 * Drives ServiceRepositoryImpl through a whole trip against the local BackendServer. The test
 * calls the server's own methods for the driver's side: placing and withdrawing bids, moving a
 * service through its states and moving a driver. Two ids are in play. getSimple().id is the
 * request's id while drivers bid on it, and serviceId is the id of the service the server creates
 * once a bid is accepted.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.Service
import stubs.backend.BackendServer

/**
 * ServiceRepository's jobs against the backend stand-in: fee, request, the drivers' bids, the
 * service that follows, its state, rating and history, routing and the cabs nearby. Drivers'
 * bids and the service's progress are what a driver's app would do: the stand-in's own methods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceRepositoryBackendTest : BackendTest() {

    /**
     * Origin and destination are fixed and only the total offered changes: 15.0 unless given,
     * which clears the server's 5.00 minimum.
     */
    private fun trip(price: Double = 15.0) = Service(
        origin = Direction(address = "Plaza Mayor de Lima", secondaryAddress = "Cercado de Lima", latitude = -12.0453, longitude = -77.0311),
        destination = Direction(address = "Parque Kennedy", latitude = -12.1219, longitude = -77.0297),
        payment = Payment(total = price)
    )

    /** Ana sends a request, Carlos (driver 201) bids and she accepts: the service's id. */
    private suspend fun acceptedService(): String {
        signUp()
        services.sendService(trip()).generic()
        // Driver 201 bids 14.0, and that bid rather than the 15.0 offered becomes the service's
        // total, as historyOfFinishedServices checks.
        backend.placeBid(services.getSimple()!!.id, "201", 14.0)
        services.acceptDriver(services.getDriversForService().result().data!!.single()).result()
        return services.getSimple()!!.serviceId
    }

    @Test
    fun referenceFeeForATrip() = runBlocking<Unit> {
        val short = services.getReferenceFee(-12.0453, -77.0311, -12.0517, -77.0346).result().data!!.fee
        val long = services.getReferenceFee(-12.0453, -77.0311, -12.1219, -77.0297).result().data!!.fee
        // Both trips share the origin, but the second ends 0.0766 degrees of latitude away against
        // 0.0064, so its fee must be higher; even the short fee may not fall under 5.0.
        assertTrue(short >= 5.0)
        assertTrue(long > short)
    }

    @Test
    fun sendRequestReadBidsDeclineOneAcceptAnother() = runBlocking<Unit> {
        signUp()
        assertEquals("El costo mínimo del viaje es S/ 5.00", services.sendService(trip(price = 2.0)).generic().message)
        // A refused request leaves no current service stored.
        assertNull(services.getSimple())

        assertTrue(services.sendService(trip()).generic().success)
        val requestId = services.getSimple()!!.id
        assertEquals(requestId, backend.requests.single().id)

        backend.placeBid(requestId, "201", 14.0)
        backend.placeBid(requestId, "202", 12.5)
        val drivers = services.getDriversForService().result().data!!
        // Listed as 201 then 202, matching the order of the bids, each with that driver's offered
        // price.
        assertEquals(listOf("Carlos Quispe", "María Huamán"), drivers.map { it.names })
        assertEquals(12.5, drivers[1].priceOffered, 0.0)

        assertTrue(services.declineDriver(drivers[1]).generic().success)
        assertEquals("202", backend.declinedBids.single().driverId)
        // The declined bid is recorded by the server and is gone from the next listing, which
        // leaves only 201.
        assertEquals(listOf("201"), services.getDriversForService().result().data!!.map { it.id })

        assertEquals("DRIVER_ACCEPTED", services.acceptDriver(drivers[0]).result().message)
        val current = services.getSimple()!!
        // Acceptance turns the stored request into the service: ACEPTADO, serviceId from the
        // server's service, and the driver's details such as the plate.
        assertEquals(EstadoServicio.ACEPTADO, current.estado)
        assertEquals(backend.services.single().id, current.serviceId)
        assertEquals("ABC-123", current.driver?.cabPlate)
    }

    @Test
    fun acceptingAWithdrawnBidFails() = runBlocking<Unit> {
        signUp()
        services.sendService(trip()).generic()
        val bid = backend.placeBid(services.getSimple()!!.id, "203", 13.0)
        val driver = services.getDriversForService().result().data!!.single()
        // Withdrawn after the app listed it, so the app still holds a driver the server no longer
        // offers.
        backend.withdrawBid(bid)

        assertFalse(services.acceptDriver(driver).generic().success)
        assertEquals(EstadoServicio.SOLICITADO, services.getSimple()!!.estado)
    }

    @Test
    fun cancelRequest() = runBlocking<Unit> {
        signUp()
        services.sendService(trip()).generic()

        assertTrue(services.cancelSolicitude().generic().success)
        assertEquals("CANCELADA", backend.requests.single().state)
        // The second call fails because the server's request is already CANCELADA.
        assertFalse(services.cancelSolicitude().generic().success)
    }

    @Test
    fun cancelServiceWithReason() = runBlocking<Unit> {
        val serviceId = acceptedService()

        // An empty reason is refused with a message, and the service can still be cancelled by the
        // next call.
        assertEquals("Indique el motivo de la cancelación", services.cancelService("").result().message)
        assertEquals("Servicio cancelado", services.cancelService("El conductor demora").result().message)
        assertEquals(BackendServer.CANCELADO, backend.getService(serviceId).state)
        assertEquals("El conductor demora", backend.getService(serviceId).cancelReason)
    }

    @Test
    fun serviceStatusFollowsTheServer() = runBlocking<Unit> {
        val serviceId = acceptedService()
        backend.moveService(serviceId, BackendServer.EN_SITIO)

        // The server moved the state, not the app; updateServiceStatus copies it into the stored
        // service.
        assertTrue(services.updateServiceStatus().generic().success)
        assertEquals(EstadoServicio.EN_SITIO, services.getSimple()!!.estado)
    }

    @Test
    fun rateTheFinishedService() = runBlocking<Unit> {
        val serviceId = acceptedService()
        assertEquals("El servicio aún no ha finalizado", services.ratingService(5, "Excelente").generic().message)

        // The service goes through INICIADO to FINALIZADO; the rating was refused until then.
        backend.moveService(serviceId, BackendServer.INICIADO)
        backend.moveService(serviceId, BackendServer.FINALIZADO)
        assertTrue(services.ratingService(5, "Excelente").generic().success)
        assertEquals(5, backend.getService(serviceId).rating)
        assertEquals("Excelente", backend.getService(serviceId).ratingMessage)
    }

    @Test
    fun historyOfFinishedServices() = runBlocking<Unit> {
        val serviceId = acceptedService()
        assertTrue(services.getHistory(0, 10).result().data!!.isEmpty())

        backend.moveService(serviceId, BackendServer.INICIADO)
        backend.moveService(serviceId, BackendServer.FINALIZADO)
        val history = services.getHistory(0, 10).result().data!!.single()
        assertEquals(serviceId, history.id)
        assertEquals(EstadoServicio.FINALIZADO, history.estado)
        assertEquals("Carlos Quispe", history.driver?.names)
        // The total is 14.0, driver 201's bid, not the 15.0 the trip offered.
        assertEquals(14.0, history.payment.total, 0.0)
    }

    @Test
    fun routeFromTheDriverToTheDestination() = runBlocking<Unit> {
        // Saved on the device only, with no sign-up; the route starts at the driver's position.
        services.saveCurrentService(trip().apply { driver = Driver(latitude = -12.0470, longitude = -77.0350) })

        val route = services.getRouting().result().data!!
        // Each coordinate is a [latitude, longitude] list: the first is the driver and the last is
        // the trip's destination.
        assertEquals(listOf(-12.0470, -77.0350), route.coordinates.first())
        assertEquals(listOf(-12.1219, -77.0297), route.coordinates.last())
        assertTrue(route.time.toInt() > 0)

        // no driver yet: the routing service refuses the "null,null" waypoint
        services.saveCurrentService(trip())
        // The refusal comes back as an Error DataState, not as an exception.
        assertEquals(MessageType.Error, services.getRouting().result().type)
    }

    @Test
    fun nearbyCabs() = runBlocking<Unit> {
        signUp()
        // Driver 202 is placed 0.0002 degrees of latitude from the point queried, heading 90.0.
        backend.moveDriver("202", -12.0455, -77.0312, 90.0)

        val cabs = services.getNearestCabs(-12.0453, -77.0311)
        assertEquals(-12.0455, cabs.first().latitude, 0.0)
        assertEquals(90.0, cabs.first().bearing, 0.0)
        // A point about 1.5 degrees of latitude and 5 of longitude away from the driver gets an
        // empty list.
        assertTrue(services.getNearestCabs(-13.5, -72.0).isEmpty())
    }
}
