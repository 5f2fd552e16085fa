/*
 * Runs UserRepositoryImpl against the local BackendServer for each user job. The test reads back
 * what the server recorded (users, photos, SMS codes, password recoveries, suggestions) to check
 * what the app sent. Several tests sign up and then delete the local user row, so a later sign-in
 * has to fetch and store the user again. A successful sign-up or sign-in leaves the user in Room
 * and the token in preferences, and logout clears both.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.renrarix.core.data.MessageType

/**
 * UserRepository's jobs against the backend stand-in: sign-up, the three ways to sign in, SMS
 * codes, password recovery, logout, profile, suggestions and the branch's minimum rate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryBackendTest : BackendTest() {

    @Test
    fun registerWithPhotoSignsTheUserIn() = runBlocking<Unit> {
        signUp(photo = photoFile(1, 2, 3))

        val server = backend.users.single()
        // The photo's three bytes reach the server unchanged.
        assertArrayEquals(byteArrayOf(1, 2, 3), backend.photosReceived.single().bytes)
        // Registering also signs the user in: the stored user carries the server's id and photo,
        // and a token is saved.
        assertEquals(server.id, users.getSimple()?.id)
        assertEquals(server.photo, users.getSimple()?.photo)
        assertTrue(preferences.accessToken.isNotEmpty())

        val again = users.register("ana@correo.pe", "otra", "", "Ana", "911000222", "+51", "PE").generic()
        assertFalse(again.success)
        assertEquals("El correo ya está registrado", again.message)
    }

    @Test
    fun signInWithEmail() = runBlocking<Unit> {
        signUp()
        // With no local row, the getSimple calls below show whether a sign-in stored anything.
        database.userDao().delete()

        // An unknown email reports registered false, which tells it apart from a known email with
        // a wrong password.
        assertEquals(false, users.signInWithEmail("nadie@correo.pe", "clave123").generic().registered)
        assertEquals("La contraseña es incorrecta", users.signInWithEmail("ana@correo.pe", "mala").generic().message)
        assertNull(users.getSimple())

        // What OkHttp logs meanwhile: a release build (not debuggable) logs no bodies
        val logged = mutableListOf<String>()
        // Collects each record's message from java.util.logging, where OkHttp logs on the JVM
        // under OkHttpClient's class name.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        // The handler is attached only around the successful sign-in, the request that carries the
        // right password.
        assertTrue(users.signInWithEmail("ana@correo.pe", "clave123").generic().success)
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        assertEquals("Ana Torres", users.getSimple()?.names)
        // The collected messages serve as the failure text, so a leak shows which line held the
        // password.
        assertTrue(logged.toString(), logged.none { "clave123" in it })
    }

    @Test
    fun signInWithPhoneUsesTheSmsCode() = runBlocking<Unit> {
        signUp(phone = "987000111")
        database.userDao().delete()

        assertTrue(users.sendSms("987000111", "+51", "PE", true).generic().success)
        // The code the server generated is read from the server directly; validating with it
        // reports the phone as registered.
        val code = backend.getLastSmsCode("+51", "987000111")
        assertEquals(true, users.validateSmsCode(code, "987000111", "+51", "PE").generic().registered)
        assertTrue(users.signInWithPhone("987000111", "+51", "PE", code).generic().success)
        assertEquals("Ana Torres", users.getSimple()?.names)

        // a code serves one sign-in
        assertFalse(users.signInWithPhone("987000111", "+51", "PE", code).generic().success)
    }

    @Test
    fun signInWithFacebookId() = runBlocking<Unit> {
        // Before any sign-up the facebook id is unknown, so sign-in fails and reports registered
        // false.
        val unknown = users.signInWithEmail("", "", "fb-77").generic()
        assertFalse(unknown.success)
        assertEquals(false, unknown.registered)

        signUp(email = "", facebookId = "fb-77")
        database.userDao().delete()
        assertTrue(users.signInWithEmail("", "", "fb-77").generic().success)
        assertEquals("Ana Torres", users.getSimple()?.names)
    }

    @Test
    fun sendAndValidateSmsCode() = runBlocking<Unit> {
        val sent = users.sendSms("912345678", "+51", "PE").generic()
        assertTrue(sent.success)
        assertEquals(false, sent.registered)

        val code = backend.getLastSmsCode("+51", "912345678")
        // Picks a code sure to differ from the real one: if the server's code is "0000", "1111" is
        // sent instead.
        val wrong = if (code == "0000") "1111" else "0000"
        assertFalse(users.validateSmsCode(wrong, "912345678", "+51", "PE").generic().success)
        val valid = users.validateSmsCode(code, "912345678", "+51", "PE").generic()
        assertTrue(valid.success)
        // This phone was never signed up, so even a valid code reports registered false.
        assertEquals(false, valid.registered)
    }

    @Test
    fun recoverPasswordOfKnownAndUnknownEmail() = runBlocking<Unit> {
        signUp()

        assertEquals("El correo no está registrado", users.recoveryPassword("nadie@correo.pe").generic().message)
        assertTrue(users.recoveryPassword("ana@correo.pe").generic().success)
        val mailed = backend.passwordRecoveries.single()
        assertEquals("ana@correo.pe", mailed.email)
        // The password the server recorded for the mail works for signing in.
        assertTrue(users.signInWithEmail("ana@correo.pe", mailed.newPassword).generic().success)
    }

    @Test
    fun logoutEndsTheSession() = runBlocking<Unit> {
        signUp()

        assertTrue(users.logout().generic().success)
        assertEquals("", preferences.accessToken)
        assertNull(users.getSimple())
        // After logout, fetching the profile ends in an Error state.
        assertEquals(MessageType.Error, users.getProfile().result().type)
    }

    @Test
    fun getAndUpdateProfile() = runBlocking<Unit> {
        signUp()
        assertEquals("Ana Torres", users.getProfile().result().data?.names)

        val updated = users.updateProfile("Ana María Torres", "anamaria@correo.pe", "987000111", "+51", "", false, photoFile(9, 9)).generic()
        assertTrue(updated.success)
        val server = backend.users.single()
        assertEquals("anamaria@correo.pe", server.email)
        // The false passed to updateProfile is stored as sendReceipt.
        assertFalse(server.sendReceipt)
        // Only this upload is on the list, because signUp here sent no photo.
        assertArrayEquals(byteArrayOf(9, 9), backend.photosReceived.single().bytes)
        assertEquals(server.photo, users.getSimple()?.photo)
        assertEquals("Ana María Torres", users.getProfile().result().data?.names)

        assertEquals("Ingrese sus nombres", users.updateProfile("", "a@correo.pe", "", "", "", true, null).generic().message)
    }

    @Test
    fun sendSuggestion() = runBlocking<Unit> {
        signUp()

        // Text made only of whitespace is refused.
        assertFalse(users.sendComments(" ").generic().success)
        assertTrue(users.sendComments("Más autos en Barranco").generic().success)
        assertEquals("Más autos en Barranco", backend.suggestions.single().text)
    }

    @Test
    fun minimumRateOfThePositionsBranch() = runBlocking<Unit> {
        signUp()

        // For this position the server answers branch 1, Arequipa, with a minimum rate of 4.0, and
        // all three are written to preferences.
        users.fetchMinimumRate(-16.40, -71.53)
        assertEquals(4.0, preferences.minimumRate, 0.0)
        assertEquals(1, preferences.idSucursal)
        assertEquals("Arequipa", preferences.nameSucursal)

        // no branch there: the app's own fallback
        users.fetchMinimumRate(0.0, 0.0)
        assertEquals(10.0, preferences.minimumRate, 0.0)
        // The branch id is reset to 0 along with the rate.
        assertEquals(0, preferences.idSucursal)
    }
}
