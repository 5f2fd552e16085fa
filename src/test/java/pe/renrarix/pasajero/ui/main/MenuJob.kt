/*
 * Base class for tests that start at the launcher with a user already registered through the app's
 * own repository. signIn() starts a BackendServer, publishes its address as a system property,
 * allows location, and registers the user with modules built by hand, leaving the user in Room and
 * the token in the preferences. main() runs the splash to the main screen, and fromMenu() opens
 * the drawer and clicks the row with a given label. next() and handedOut() read the starts
 * Robolectric records, and await() alternates real sleeps with looper time for work on other
 * threads. stopBackend() stops the server and removes the property after each test.
 */
package pe.renrarix.pasajero.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.renrarix.core.data.repository.UserRepositoryImpl
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.di.LocalDataModule
import pe.renrarix.pasajero.di.NetworkModule
import pe.renrarix.pasajero.ui.splash.SplashActivity
import stubs.backend.BackendServer
import pe.renrarix.pasajero.ui.texts

/**
 * A menu job from the app's start: Ana signed up with the backend stand-in (so she is in Room and
 * her token in the preferences), the launcher leads to the main screen, and the drawer's rows open
 * the screens, all built by the real Hilt component from the manifest's App.
 */
abstract class MenuJob {

    /**
     * Fresh in every test, created in signIn().
     */
    protected lateinit var backend: BackendServer
    protected lateinit var ana: BackendServer.User
    protected lateinit var token: String
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Kept by main(), so later steps can check the main screen after other screens close.
     */
    protected lateinit var mainScreen: MainActivity
    protected val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun signIn() {
        backend = BackendServer()
        // The address is set before any module is built and cleared in stopBackend, so no test
        // sees another test's server.
        System.setProperty(BackendServer.PROPERTY, backend.start())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The same modules the app's DI uses are built by hand, so registration goes through the
        // real repository, database and preferences.
        val local = LocalDataModule()
        val preferences = local.providePreferenceStorage(app)
        val database = local.provideRenrarixDatabase(app)
        val network = NetworkModule()
        val api = network.provideApi(network.provideRetrofit(network.provideGson(),
            network.provideOkHttpClient(network.provideHttpLoggingInterceptor(app), preferences)))
        runBlocking {
            UserRepositoryImpl(api, database, preferences)
                .register("ana@correo.pe", "clave123", "", "Ana Torres", "987000111", "+51", "PE", null).last()
        }
        database.close()
        // single() also asserts that registration created exactly one user on the server.
        ana = backend.users.single()
        token = preferences.accessToken
        // An empty token would mean registration did not store a session.
        assertTrue(token.isNotEmpty())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BackendServer.PROPERTY)
    }

    /** The main screen, reached from the launcher. */
    protected fun main(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Five seconds of looper time give the splash time to start MainActivity.
        looper.idleFor(Duration.ofSeconds(5))
        return next(MainActivity::class.java).also { mainScreen = it }
    }

    /** Opens the drawer from the main screen and clicks the row labelled [label]. */
    protected fun <T : Activity> fromMenu(label: Int, expected: Class<T>): T {
        val main = main()
        main.findViewById<View>(R.id.menu).performClick()
        looper.idle()
        val rows = main.findViewById<RecyclerView>(R.id.rvMenu)
        // Tries each position in turn; firstNotNullOf throws if no row's text equals the label.
        val row = (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            // After each scroll, 50 ms of looper time lets the row bind before it is read.
            looper.idleFor(Duration.ofMillis(50))
            rows.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.tvItemText).text == app.getString(label) }
        }
        row.performClick()
        return next(expected)
    }

    /** Builds the screen the last one started, checking it is [expected]. */
    protected fun <T : Activity> next(expected: Class<T>): T {
        var intent: Intent? = null
        // nextStartedActivity consumes the start it returns, so the loop keeps asking until one
        // appears.
        await { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(expected.name, intent?.component?.className)
        // The recorded intent is replayed into a real activity and driven to resumed, then the
        // looper is idled for its first work.
        return Robolectric.buildActivity(expected, intent).setup().get().also { looper.idle() }
    }

    /** The intent the app last handed to another app (a link, a mail, a share sheet). */
    protected fun handedOut(): Intent = shadowOf(app).nextStartedActivity.also { looper.idle() }

    /** Idles the main looper until [done] holds, for work done on Room's and OkHttp's threads. */
    protected fun await(done: () -> Boolean) {
        var rounds = 0
        // Each round sleeps 20 ms of real time for background threads, then runs 20 ms of looper
        // time. After 500 rounds, about 10 s of sleep, the assertion fails.
        while (!done()) {
            assertTrue("timed out", rounds++ < 500)
            LockSupport.parkNanos(20_000_000)
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    /** The texts of the dialog shown last. */
    protected fun dialogTexts(): List<String> = 
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()
}
