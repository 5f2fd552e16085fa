/*
 * Callbacks for the event service. Every method has an empty default body, so an implementer
 * overrides only the events it needs, and connection callbacks take untyped vararg arguments.
 */
package pe.renrarix.pasajero.eventservice

interface EventListener {

    fun onNewDriverCoordinates(latitude: Double, longitude: Double) { }

    fun onAuctionCanceled(
        solicitudeId: String?,
        auctionId: String,
        driverId: String?
    ) { }
    fun onNewAuction() { }
    fun onConnect(vararg args: Any) { }
    fun onDisconnect(vararg args: Any) { }
    fun onConnectError(vararg args: Any) { }
    fun onConnectTimeout(vararg args: Any) { }
}
