/*
 * Before each test this starts a BackendServer and publishes its address in a system property. It
 * then builds the preferences, the Room database and the Retrofit Api through the module calls the
 * app uses. The three repositories are made from those pieces on first use. After each test the
 * database is closed, the server stopped and the property cleared. Helpers read the final
 * DataState of a repository flow and register a user, so subclasses can start signed in.
 */
package pe.renrarix.core.data.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.model.Generic
import pe.renrarix.pasajero.di.LocalDataModule
import pe.renrarix.pasajero.di.NetworkModule
import stubs.backend.BackendServer

/**
 * Repositories built as the app's di modules build them, talking to the backend stand-in that
 * each test starts on a free port (the `renrarix.backend` setting points the app at it).
 */
abstract class BackendTest {

    protected lateinit var backend: BackendServer
    protected lateinit var preferences: PreferenceStorage
    protected lateinit var database: RenrarixDatabase
    protected lateinit var api: Api

    /**
     * Lazy, because api, database and preferences are lateinit and only set in startBackend;
     * touching a repository before that throws.
     */
    protected val users by lazy { UserRepositoryImpl(api, database, preferences) }
    protected val promos by lazy { PromoRepositoryImpl(api, database) }
    protected val services by lazy { ServiceRepositoryImpl(api, database, preferences) }

    @Before
    fun startBackend() {
        backend = BackendServer()
        // The property is set before any module is built, so whatever reads it while building sees
        // this test's server.
        System.setProperty(BackendServer.PROPERTY, backend.start())
        val context = RuntimeEnvironment.getApplication()
        val local = LocalDataModule()
        preferences = local.providePreferenceStorage(context)
        database = local.provideRenrarixDatabase(context)
        val network = NetworkModule()
        val client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor(context), preferences)
        api = network.provideApi(network.provideRetrofit(network.provideGson(), client))
    }

    @After
    fun stopBackend() {
        database.close()
        backend.stop()
        System.clearProperty(BackendServer.PROPERTY)
    }

    /** The result a repository flow ends with, after its loading state. */
    protected suspend fun <T> Flow<DataState<T>>.result(): DataState<T> = last()

    /**
     * Takes the last emission's data with !!, so a final state without data ends the test with a
     * NullPointerException.
     */
    protected suspend fun Flow<DataState<Generic>>.generic(): Generic = last().data!!

    /** Registers Ana (signed in afterwards) and checks the server took it. */
    protected suspend fun signUp(
        email: String = "ana@correo.pe",
        facebookId: String = "",
        phone: String = "987000111",
        photo: File? = null
    ) {
        // With an empty email the password is sent empty too, as in signUp(email = "", facebookId
        // = "fb-77").
        val password = if (email.isEmpty()) "" else "clave123"
        assertTrue(users.register(email, password, facebookId, "Ana Torres", phone, "+51", "PE", photo).generic().success)
    }

    protected fun photoFile(vararg bytes: Byte): File =
        File.createTempFile("perfil", ".png").apply { writeBytes(bytes) }
}
