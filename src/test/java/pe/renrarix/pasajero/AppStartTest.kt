/*
 * Checks which screen the app reaches from SplashActivity, given what is already stored on the
 * device and whether location is on. setUp starts a BackendServer for each test, grants both
 * location permissions and enables the GPS provider. Each test then writes a user and optionally a
 * service into the app's database, or turns location off, before the splash runs. launchFromSplash
 * runs the splash, catches the activity it starts and launches that activity for real. A test
 * therefore fails both when the wrong screen is chosen and when the chosen screen cannot start.
 */
package pe.renrarix.pasajero

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.di.LocalDataModule
import pe.renrarix.pasajero.ui.auth.AuthActivity
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity
import pe.renrarix.pasajero.ui.splash.SplashActivity
import stubs.backend.BackendServer
import pe.renrarix.pasajero.ui.texts

/**
 * The app's start as its users meet it: App and its component from the manifest, the launcher
 * activity with location on and its permission granted, against the backend stand-in.
 * `mvn test -Dtest=AppStartTest#startsOnPhoneSignIn` is the start command: it prints the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: BackendServer
    /**
     * Read on each use rather than stored, since Robolectric creates a fresh application for every
     * test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendServer()
        // The value start returns is published under BackendServer.PROPERTY. tearDown clears it
        // after stopping the server, so no test sees another test's value.
        System.setProperty(BackendServer.PROPERTY, backend.start())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        location(enabled = true)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BackendServer.PROPERTY)
    }

    @Test
    fun startsOnPhoneSignIn() {
        val auth = launchFromSplash(AuthActivity::class.java)
        val texts = texts(auth.window.decorView)
        // Prints the activity reached and its visible texts, one per line, before asserting that
        // the continue label is among them.
        println("Screen reached: ${auth.javaClass.simpleName}\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.contains(app.getString(R.string.continuar)))
    }

    @Test
    fun storedUserWithoutServiceStartsOnMain() {
        // A stored user with no stored service must lead to MainActivity; the class check inside
        // launchFromSplash is the whole assertion.
        store(user = User.user { id = "1"; names = "Ana Torres"; email = "ana@correo.pe" })
        launchFromSplash(MainActivity::class.java)
    }

    @Test
    fun storedAcceptedServiceWithDriverStartsOnTheServiceInProgress() {
        store(
            user = User.user { id = "1"; names = "Ana Torres" },
            service = Service(id = "7", serviceId = "7", estado = EstadoServicio.ACEPTADO, driver = Driver(id = "3", names = "Luis"))
        )
        launchFromSplash(ServiceProcessActivity::class.java)
    }

    @Test
    fun locationOffShowsTheSettingsDialog() {
        location(enabled = false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Five seconds of looper time let the splash's delayed work run before the dialog is
        // looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The latest dialog must be an AlertDialog; the cast fails otherwise, including when no
        // dialog was shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.habilitar_ahora), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    private fun location(enabled: Boolean) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled)
    }

    private fun store(user: User, service: Service? = null) {
        // Opens the same database the app's module provides. Closing it after writing releases
        // this connection before the app opens its own.
        val database = LocalDataModule().provideRenrarixDatabase(app)
        runBlocking {
            database.userDao().insert(user)
            // With no service given, only the user row is written.
            service?.let { database.serviceDao().insert(it) }
        }
        database.close()
    }

    /** Starts the launcher, lets the splash run its course, and launches the screen it opens. */
    private fun <T : Activity> launchFromSplash(expected: Class<T>): T {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        // Looper time moves five seconds at once, so delays the splash schedules elapse without
        // real waiting.
        looper.idleFor(Duration.ofSeconds(5))
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // The next start can come from background work, so real time is polled as well: every 20
        // ms the looper runs, for up to 10 s, until an activity start appears.
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
            next = shadowOf(app).nextStartedActivity
        }
        // A timeout leaves next null, which fails here as a class-name mismatch.
        assertEquals(expected.name, next?.component?.className)
        // The started intent is handed to the new activity, so it starts with whatever the splash
        // put in it.
        return Robolectric.buildActivity(expected, next).setup().get().also { looper.idle() }
    }
}
