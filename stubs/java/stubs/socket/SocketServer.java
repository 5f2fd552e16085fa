/*
 * Stand-in for the passenger app's socket.io events server, which can't be had here: the server
 * that pasajero/eventservice/SocketEventService.kt connects to. It speaks the protocol of the app's
 * io.socket:socket.io-client 2.1.0 (socket.io protocol 5 over engine.io 4, polling upgraded to
 * websocket) through netty-socketio, takes each connection's `cliente_socket` registration
 * ({"clienteId": ..}) and sends the passenger's connections every event that the backend stand-in
 * (stubs.backend.BackendServer) reports for that passenger through its Listener, under the socket
 * event names, with the payloads SocketEventService reads: cliente_nueva_subasta,
 * cliente_subasta_cancelada and cliente_subasta_timeout ({solicitudId, subastaId, conductorId}),
 * cliente_cambio_ubicacion_vehiculo ({servicioId, estado, conductorUbicacion: [lat, lng]}),
 * cliente_cambio_estado_servicio ({servicioId, estado}) and cliente_servicio_cancelado
 * ({servicioId, motivo}). An event for a passenger with no registered connection is lost, as it
 * would be on the real server.
 *
 * Pointing the app at it: the system property `renrarix.socket` (SocketServer.PROPERTY) set to the
 * URL start() returns, e.g. http://127.0.0.1:8081/; SocketEventService then connects there instead
 * of the shipped URL.
 *
 * Run: java stubs.backend.BackendServer [port] [socket port] starts it beside the backend (socket
 * port 8081 by default; 0 picks a free one); tests: new SocketServer(backend, 0).start().
 */
package stubs.socket;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelFuture;
import java.net.InetSocketAddress;
import java.util.Map;
import stubs.backend.BackendServer;

public class SocketServer implements BackendServer.Listener {

    /** The setting that points the app's socket at this server. */
    public static final String PROPERTY = "renrarix.socket";

    /** A connection's registration, as SocketEventService names it. */
    public static final String EVENT_CLIENTE_SOCKET = "cliente_socket";

    private final BackendServer backend;
    private final int port;
    private volatile SocketIOServer server;
    private String url = "";

    public SocketServer(BackendServer backend, int port) {
        this.backend = backend;
        this.port = port;
    }

    /** Starts listening on 127.0.0.1, hears the backend's events and returns the URL, ending in "/". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized String start() {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketIOServer io = new SocketIOServer(config);
        // A passenger's connections join the room named by its client id.
        io.addEventListener(EVENT_CLIENTE_SOCKET, Map.class, (client, data, ack) -> {
            Object clientId = data.get("clienteId");
            if (clientId != null) client.joinRoom(String.valueOf(clientId));
        });
        ChannelFuture bound = (ChannelFuture) io.startAsync().syncUninterruptibly();
        url = "http://127.0.0.1:" + ((InetSocketAddress) bound.channel().localAddress()).getPort() + "/";
        server = io;
        backend.addListener(this);
        return url;
    }

    public synchronized void stop() {
        backend.removeListener(this);
        if (server != null) server.stop();
        server = null;
    }

    public String getUrl() { return url; }

    /** Whether a connection has registered for the passenger (clientId), so that events reach it. */
    public boolean isRegistered(String clientId) {
        SocketIOServer io = server;
        return io != null && !io.getRoomOperations(clientId).getClients().isEmpty();
    }

    @Override
    public void onEvent(String clientId, String event, Map<String, Object> payload) {
        SocketIOServer io = server;
        if (io != null) io.getRoomOperations(clientId).sendEvent(event, payload);
    }
}
