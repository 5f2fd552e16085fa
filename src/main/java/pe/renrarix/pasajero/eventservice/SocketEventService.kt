/*
 * Keeps one socket.io connection for a user and turns its server events into calls on registered
 * EventListeners or into ServiceRepository updates. connect stores the user, clears the socket's
 * handlers and binds ten new ones, then opens the socket. When the connect event arrives, the user
 * id is emitted to the server before listeners hear of it. Auction events are read from the first
 * JSON argument and passed to every listener, while service status and vehicle location events are
 * written to the repository on coroutines launched in the class's own IO scope.
 */
package pe.renrarix.pasajero.eventservice

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pe.renrarix.core.coroutine.ioScope
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.model.User
import timber.log.Timber

@Singleton
class SocketEventService @Inject constructor(private val serviceRepository: ServiceRepository) :
        EventService, CoroutineScope by ioScope() {

    companion object {
        // Connection events
        const val EVENT_CONNECT = "connect"
        const val EVENT_DISCONNECT = "disconnect"
        const val EVENT_CONNECT_ERROR = "connect_error"
        const val EVENT_CONNECT_TIMEOUT = "connect_timeout"

        // Client events
        const val EVENT_CLIENTE_SOCKET = "cliente_socket"
        const val EVENT_NUEVA_SUBASTA = "cliente_nueva_subasta"
        const val EVENT_SUBASTA_CANCELADA = "cliente_subasta_cancelada"
        const val EVENT_SUBASTA_TIMEOUT = "cliente_subasta_timeout"
        const val EVENT_CAMBIO_UBICACION_VEHICULO = "cliente_cambio_ubicacion_vehiculo"
        const val EVENT_CAMBIO_ESTADO_SERVICIO = "cliente_cambio_estado_servicio"
        const val EVENT_SERVICIO_CANCELADO = "cliente_servicio_cancelado"
    }

    /**
     * Read by onConnect, so each later connect event sends this same id again; while it is null,
     * saveUser emits nothing.
     */
    private var user: User? = null
    // Screens add and remove listeners while the socket thread dispatches events.
    private var eventListeners = CopyOnWriteArrayList<EventListener>()

    /**
     * Built on first use; forceNew asks for a separate manager rather than a shared one, and
     * reconnection lets the library retry after drops, with each successful retry firing connect
     * again.
     */
    private val socket: Socket by lazy {
        val options = IO.Options()
        options.forceNew = true
        options.reconnection = true
        // -Drenrarix.socket=<URL> connects to that server instead (the socket.io stand-in)
        IO.socket(System.getProperty("renrarix.socket") ?: "https://panel.example/", options)
    }

    override fun connect(user: User) {
        this.user = user

        // With no arguments off removes every handler, so calling connect twice leaves each event
        // bound once instead of dispatching twice.
        socket.off()
        socket.run {
            on(EVENT_CONNECT, onConnect)
            on(EVENT_DISCONNECT, onDisconnect)
            on(EVENT_CONNECT_ERROR, onConnectionError)
            on(EVENT_CONNECT_TIMEOUT, onConnectionTimeout)
            on(EVENT_NUEVA_SUBASTA, onNuevaSubasta)
            on(EVENT_SUBASTA_CANCELADA, onSubastaCancelada)
            on(EVENT_SUBASTA_TIMEOUT, onSubastaTimeout)
            on(EVENT_CAMBIO_UBICACION_VEHICULO, onCambioUbicacionVehiculo)
            on(EVENT_CAMBIO_ESTADO_SERVICIO, onCambioEstadoServicio)
            on(EVENT_SERVICIO_CANCELADO, onServicioCancelado)
        }
        socket.connect()
    }

    // Registers the client id with the server once connected
    private fun saveUser(user: User?) {
        try {
            // Normally reached from onConnect, where the socket is already connected; the check
            // only matters for other callers.
            if (user != null && isConnected()) {
                Timber.d("guardando usuario --------------")
                socket.emit(EVENT_CLIENTE_SOCKET, JSONObject().apply { put("clienteId", user.id) }
                )
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    override fun disconnect() {
        // Handlers are removed before disconnecting, so listeners get no onDisconnect for this
        // deliberate close, and connect must run again to rebind them.
        if (isConnected()) {
            socket.off()
            socket.disconnect()
        }
    }

    override fun isConnected(): Boolean {
        return socket.connected()
    }

    override fun addEventListener(eventListener: EventListener) {
        // Adding the same listener twice leaves a single entry, so it is called once per event.
        if (!eventListeners.contains(eventListener)) eventListeners.add(eventListener)
    }

    override fun removeEventListener(eventListener: EventListener) {
        if (eventListeners.contains(eventListener)) eventListeners.remove(eventListener)
    }

    private val onConnect = Emitter.Listener { args ->
        Timber.i("onConnect called ********* | socketId: ${socket.id()}")

        saveUser(user)

        // Iterates a snapshot, so a listener that removes itself during the call does not affect
        // this dispatch.
        for (listener in eventListeners.toList()) listener?.onConnect(args)
    }

    private val onDisconnect = Emitter.Listener { args ->
        Timber.d("onDisconnect called ***********")

        for (listener in eventListeners.toList()) listener?.onDisconnect(args)
    }

    private val onConnectionError = Emitter.Listener { args ->
        Timber.d("onConnectionError called ***********")

        for (listener in eventListeners.toList()) listener?.onConnectError(args)
    }

    private val onConnectionTimeout = Emitter.Listener { args ->
        Timber.d("onConnectionTimeout called ***********")

        for (listener in eventListeners.toList()) listener?.onConnectTimeout(args)
    }

    @Suppress("SpellCheckingInspection")
    private val onNuevaSubasta = Emitter.Listener { args ->
        Timber.d("nueva subasta ------")

        // The event payload is ignored; listeners only learn that a new auction exists.
        for (listener in eventListeners.toList()) listener?.onNewAuction()
    }

    private val onSubastaCancelada = Emitter.Listener { args ->
        Timber.i("subasta cancelada ---------")
        try {
            // A payload that is not a JSONObject gives null, so every later step yields null and
            // no listener is called. Example: {"subastaId":"a","solicitudId":"s"} gives
            // conductorId "" and listeners receive ("s", "a", "").
            val jsonObj = args[0] as? JSONObject
            Timber.d("jsonObj data: $jsonObj")

            // A missing solicitudId makes getString throw, so the catch below logs it and nothing
            // is dispatched.
            val solicitudId = jsonObj?.getString("solicitudId")
            var conductorId = ""

            // conductorId is optional and stays empty when absent, unlike the other two keys.
            if (jsonObj?.has("conductorId") == true)
                conductorId = jsonObj.getString("conductorId")


            jsonObj?.getString("subastaId")?.let { subastaId ->
                for (listener in eventListeners.toList()) {
                    listener?.onAuctionCanceled(solicitudId, subastaId, conductorId)
                }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private val onSubastaTimeout = Emitter.Listener { args ->
        Timber.i("subasta timeout ---------")
        try {
            val jsonObj = args[0] as? JSONObject
            Timber.d("jsonObj data: $jsonObj")

            val solicitudId = jsonObj?.getString("solicitudId")
            var conductorId = ""

            if (jsonObj?.has("conductorId") == true)
                conductorId = jsonObj.getString("conductorId")


            // A timeout reaches listeners through onAuctionCanceled, read the same way as a
            // cancellation.
            jsonObj?.getString("subastaId")?.let { subastaId ->
                for (listener in eventListeners.toList()) {
                    listener?.onAuctionCanceled(solicitudId, subastaId, conductorId)
                }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private val onCambioUbicacionVehiculo = Emitter.Listener { args ->
        try {
            val jsonObj = args[0] as? JSONObject
            Timber.d("jsonObj data: $jsonObj")

            jsonObj?.getString("servicioId")?.let { id ->
                val status = jsonObj.getInt("estado")

                // Index 0 is taken as latitude and 1 as longitude, so [1.5, 2.5] becomes
                // coordinates [1.5, 2.5] in that order.
                val array = jsonObj["conductorUbicacion"] as JSONArray
                val latitude = array.getDouble(0)
                val longitude = array.getDouble(1)
                val coordinates = listOf(latitude, longitude)

                // The suspend repository call runs in the IO scope, so this handler returns at
                // once without waiting for the write.
                launch { serviceRepository.updateServiceStatusWithDriver(id, status, coordinates) }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private val onCambioEstadoServicio = Emitter.Listener { args ->
        Timber.i("cambio estado servicio ---------")
        try {
            val jsonObj = args[0] as? JSONObject
            Timber.d("jsonObj data: $jsonObj")

            jsonObj?.getString("servicioId")?.let { id ->
                val status = jsonObj.getInt("estado")
                // Unlike the location event, only id and status are stored here; a missing estado
                // throws and is logged.
                launch { serviceRepository.updateServiceWithStatus(id, status) }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private val onServicioCancelado = Emitter.Listener { args ->
        Timber.i("servicio cancelado ---------")
        try {
            val jsonObj = args[0] as? JSONObject
            Timber.d("jsonObj data: $jsonObj")
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }
}
