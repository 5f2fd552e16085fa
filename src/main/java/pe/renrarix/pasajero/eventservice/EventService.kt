/*
 * Interface for the connection that ContextModule binds to SocketEventService. Listeners are added
 * and removed by reference.
 */
package pe.renrarix.pasajero.eventservice

import pe.renrarix.core.model.User

interface EventService {
    fun connect(user: User)
    fun disconnect()
    fun isConnected(): Boolean
    fun addEventListener(eventListener: EventListener)
    fun removeEventListener(eventListener: EventListener)
}
