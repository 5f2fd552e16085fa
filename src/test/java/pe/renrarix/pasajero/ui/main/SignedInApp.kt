/*
 * Puts the app in a signed-in state without going through its UI. It registers directly on the
 * BackendServer's form endpoint and writes the returned user into Room and the token into the
 * preferences. It also grants location and turns on GPS. Tests call start() before and stop()
 * after, and in between use launchMain(), locate(), idle(), await() and nextStarted() to drive and
 * read the app.
 */
package pe.renrarix.pasajero.ui.main

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pe.renrarix.core.data.local.sp.SharedPreferenceStorage
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.di.LocalDataModule
import stubs.backend.BackendServer

/**
 * A user signed in as the app leaves one: registered with the backend stand-in, stored in Room,
 * the session token in the preferences; location on and allowed. start() before, stop() after.
 */
class SignedInApp {

    val backend = BackendServer()
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var user: User
    lateinit var token: String

    fun start(): SignedInApp {
        // The server's address is published before the app builds anything that reads it; stop()
        // clears it.
        System.setProperty(BackendServer.PROPERTY, backend.start())
        // Registers with a plain OkHttpClient posting a multipart form, which bypasses the app's
        // network stack.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("nombres", "Ana Torres").addFormDataPart("email", "ana@correo.pe")
            .addFormDataPart("clave", "secreta1").build()
        val json = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "auth/cliente/registro").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        user = User.user { id = json["clienteId"].asString; names = "Ana Torres"; email = "ana@correo.pe" }
        val database = LocalDataModule().provideRenrarixDatabase(app)
        // The user row is written before any activity starts, and the database is closed once the
        // row is stored.
        runBlocking { database.userDao().insert(user) }
        database.close()
        token = json["token"].asString
        // Storing the token here is what makes the app treat the user as signed in.
        SharedPreferenceStorage(app).accessToken = token
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return this
    }

    fun stop() {
        backend.stop()
        System.clearProperty(BackendServer.PROPERTY)
    }

    fun launchMain(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle(1) }

    /** A fix from the platform's GPS provider. */
    fun locate(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            // Along with the coordinates, the fix gets the current time and a 5 m accuracy.
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle(1)
    }

    /**
     * With the default 0, idleFor runs only the tasks that are already due.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until [done] holds (work on Room/OkHttp threads), failing after 10 s. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Unlike MenuJob.await, this checks done before the first sleep and is bounded by 10 s of
        // wall-clock time rather than by a round count. Each round adds a 20 ms sleep and 100 ms
        // of looper time.
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ok = done()
        }
        assertTrue(what, ok)
    }

    /**
     * Consumes the recorded start, so a second call returns the following start or null.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
