/*
 * Tests what UserRepositoryImpl and ServiceRepositoryImpl keep on the device with no server, using
 * a java.lang.reflect.Proxy Api that returns ready-made responses by method name. Sign-in stores
 * the user in Room and the token in preferences, and logout removes both. The current service is
 * saved, read and deleted through Room, and deleting it also resets four service preferences.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.sp.SharedPreferenceStorage
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.UserResponse
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.di.LocalDataModule

/**
 * The user and the current service that the repositories keep in Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalCacheTest {

    private lateinit var db: RenrarixDatabase
    private lateinit var preferences: SharedPreferenceStorage

    @Before
    fun setUp() {
        db = LocalDataModule().provideRenrarixDatabase(RuntimeEnvironment.getApplication())
        preferences = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun signedInUserIsCachedReadBackAndDeletedOnLogout() = runBlocking<Unit> {
        val api = answering(
            "login" to GenericResponse(success = true, data = UserResponse(id = "U1", names = "Ana", token = "T1")),
            "logout" to GenericResponse<Unit>(success = true)
        )
        val repository = UserRepositoryImpl(api, db, preferences)

        // collect {} drains the flow, which is what runs the sign-in; the login answer supplies
        // the names and the token checked next.
        repository.signInWithEmail("ana@correo.pe", "clave").collect {}
        assertEquals("Ana", repository.get().first()?.names)
        assertEquals("T1", preferences.accessToken)

        repository.logout().collect {}
        assertNull(repository.get().first())
        assertEquals("", preferences.accessToken)
    }

    @Test
    fun currentServiceIsSavedReadBackAndDeletedWithItsPreferences() = runBlocking<Unit> {
        // With no answers every Api call throws, so this test passes only if saving, reading and
        // deleting the current service never reach the network.
        val repository = ServiceRepositoryImpl(answering(), db, preferences)
        val service = Service(id = "S1", serviceId = "SV1", origin = Direction(address = "Av. Arequipa 100"), driver = Driver(id = "D1"))

        repository.saveCurrentService(service)
        // Equality after the round trip means the nested origin and driver survive storage too.
        assertEquals(service, repository.getCurrent().first())

        // Each value differs from what deleteCurrentService restores (0, true, false, empty), so
        // every reset asserted below can be seen.
        preferences.currentSecondsPassed = 90
        preferences.showInSiteDialog = false
        preferences.soundServiceInSite = true
        preferences.driverPhoto = "foto.png"
        repository.deleteCurrentService()

        assertNull(repository.getCurrent().first())
        assertEquals(0, preferences.currentSecondsPassed)
        assertEquals(true, preferences.showInSiteDialog)
        assertEquals(false, preferences.soundServiceInSite)
        assertEquals("", preferences.driverPhoto)
    }

    /** An Api that answers the named calls at once and refuses any other. */
    private fun answering(vararg answers: Pair<String, Any>): Api {
        val byName = answers.toMap()
        // Answers are keyed by method name only, so overloads share one answer. A suspend method
        // called through the proxy gets its continuation as an extra argument, and a value
        // returned at once is taken as its result without suspending.
        return Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, method, _ ->
            byName[method.name] ?: throw UnsupportedOperationException(method.name)
        } as Api
    }
}
