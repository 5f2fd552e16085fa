/*
 * Base class for ride tests, and home of texts, the visible-text reader other tests share. Each
 * test gets a fresh BackendServer and SocketServer whose start values are published as system
 * properties, plus location permission, GPS and a media-info provider. request() signs up and
 * sends one request, and accepted() adds a bid and accepts it, both through the app's own
 * repositories. until and assertStarted poll with the main looper running. running lists the
 * service controllers to destroy when the test ends, before the servers stop.
 */
package pe.renrarix.pasajero.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import pe.renrarix.core.data.repository.ServiceRepositoryImpl
import pe.renrarix.core.data.repository.UserRepositoryImpl
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.di.LocalDataModule
import pe.renrarix.pasajero.di.NetworkModule
import stubs.backend.BackendServer
import stubs.socket.SocketServer

/**
 * A ride against the backend and socket.io stand-ins: Ana is signed up and has sent a request
 * (what the sign-in and main screens do, here through the app's own repositories), then the
 * ride's screens run with the app's component from the manifest.
 */
abstract class RideTest {

    protected lateinit var backend: BackendServer
    protected lateinit var socket: SocketServer
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh shadow of the main looper on each read.
     */
    protected val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startStandIns() {
        backend = BackendServer()
        System.setProperty(BackendServer.PROPERTY, backend.start())
        // The socket server is built on this test's backend.
        socket = SocketServer(backend, 0)
        System.setProperty(SocketServer.PROPERTY, socket.start())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The app's sounds play (Robolectric's player needs to be told a source's length)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    /** Services a test runs, ended as the system would end them when it ends. */
    protected val running = mutableListOf<ServiceController<*>>()

    @After
    fun stopStandIns() {
        // Services are destroyed first, while both servers are still up. The properties are then
        // cleared so a later test cannot pick up these servers' values.
        running.forEach { it.destroy() }
        socket.stop()
        backend.stop()
        System.clearProperty(SocketServer.PROPERTY)
        System.clearProperty(BackendServer.PROPERTY)
    }

    /** Runs the block with the app's own repositories on its database and preferences. */
    protected fun <T> repositories(block: suspend (UserRepositoryImpl, ServiceRepositoryImpl) -> T): T = runBlocking {
        // The providers are called directly with app, building the same client, API and database
        // objects the app's component is given, but owned by this call.
        val local = LocalDataModule()
        val preferences = local.providePreferenceStorage(app)
        val database = local.provideRenrarixDatabase(app)
        val network = NetworkModule()
        val client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor(app), preferences)
        val api = network.provideApi(network.provideRetrofit(network.provideGson(), client))
        // The database is closed even when block throws, so no connection opened here stays open
        // into the next call.
        try {
            block(UserRepositoryImpl(api, database, preferences), ServiceRepositoryImpl(api, database, preferences))
        } finally {
            database.close()
        }
    }

    /** Ana signs up and requests a ride from Plaza Mayor to Parque Kennedy for S/ 15; the request. */
    protected fun request(): BackendServer.Request = repositories { users, services ->
        users.register("ana@correo.pe", "clave123", "", "Ana Torres", "987000111", "+51", "PE", null).last()
        services.sendService(
            Service(
                origin = Direction(address = "Plaza Mayor de Lima", latitude = -12.0453, longitude = -77.0311),
                destination = Direction(address = "Parque Kennedy", latitude = -12.1219, longitude = -77.0297),
                payment = Payment(total = 15.0)
            )
        ).last()
        // Exactly one request must have reached the backend; single fails on none or on more than
        // one.
        backend.requests.single()
    }

    /** The request accepted with Carlos Quispe (driver 201) at S/ 14: the service. */
    protected fun accepted(): BackendServer.Service {
        // The bid is placed on the server directly. The driver list read back must then hold
        // exactly this one bid, or data!!.single() fails.
        backend.placeBid(request().id, "201", 14.0)
        return repositories { _, services ->
            services.acceptDriver(services.getDriversForService().last().data!!.single()).last()
            backend.services.single()
        }
    }

    /** Idles the main looper until the condition holds (background work runs meanwhile), at most 10 s. */
    protected fun until(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before any sleep, so one already true returns at once.
        // Otherwise each round sleeps 20 ms of real time for other threads and moves the looper's
        // clock 20 ms, so delayed main-thread work also comes due. For example, a post delayed by
        // 100 ms runs on the fifth round.
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { looper.idle() }

    /** The next activity started is of this type. */
    protected fun assertStarted(type: Class<*>) {
        var next: Intent? = null
        // next keeps the first intent found, since nextStartedActivity removes it from the queue;
        // only that first start is checked, not a later one.
        until("${type.simpleName} to start") { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(type.name, next?.component?.className)
    }
}

/** The texts a user sees under the view: shown and not blank, depth first. */
fun texts(view: View): List<String> = when {
    // INVISIBLE and GONE both end the walk, so nothing under a hidden parent counts.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    // Buttons and edit texts are TextViews too, so their labels and typed text are included. For
    // example, a visible layout holding a GONE "A" and a visible "B" yields ["B"].
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
