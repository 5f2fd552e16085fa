/*
 * Stops the BackendServer at the start of each test, so every request fails to connect. Each
 * repository job then runs once and the test reads the DataState its flow ends with. Every one
 * must end as MessageType.Error carrying ErrorHandling.NETWORK_ERROR. The two jobs that return no
 * DataState are judged by what they leave behind instead.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.renrarix.core.data.MessageType
import pe.renrarix.core.data.util.ErrorHandling
import pe.renrarix.core.model.Driver

/**
 * With the backend gone, each repository job reports the network error (or, where the app
 * shows no error, keeps what it had).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryNetworkFailureTest : BackendTest() {

    @Test
    fun userAndPromoJobsReportTheNetworkError() = runBlocking<Unit> {
        backend.stop()

        // listOf evaluates in order, so each job runs to its last emission before the next one
        // starts.
        val results = listOf(
            users.register("ana@correo.pe", "clave123", "", "Ana", "987000111", "+51", "PE").result(),
            users.signInWithEmail("ana@correo.pe", "clave123").result(),
            users.signInWithPhone("987000111", "+51", "PE", "1234").result(),
            users.sendSms("987000111", "+51", "PE").result(),
            users.validateSmsCode("1234", "987000111", "+51", "PE").result(),
            users.recoveryPassword("ana@correo.pe").result(),
            users.logout().result(),
            users.getProfile().result(),
            users.updateProfile("Ana", "ana@correo.pe", "987000111", "+51", "", true, null).result(),
            users.sendComments("Hola").result(),
            users.getPromoCodes().result(),
            promos.addPromo("BIENVENIDO").result(),
            promos.verifyPromoCode().result()
        )
        results.forEach {
            assertEquals(MessageType.Error, it.type)
            assertEquals(ErrorHandling.NETWORK_ERROR, it.message)
        }

        // This value is set to 7.0, not the 10.0 that a position with no branch yields in
        // UserRepositoryBackendTest, so keeping 7.0 shows the failed fetch applied no fallback.
        preferences.minimumRate = 7.0
        users.fetchMinimumRate(-12.0453, -77.0311)
        assertEquals(7.0, preferences.minimumRate, 0.0)
    }

    @Test
    fun serviceJobsReportTheNetworkError() = runBlocking<Unit> {
        backend.stop()

        val results = listOf(
            services.getReferenceFee(-12.0453, -77.0311, -12.1219, -77.0297).result(),
            services.sendService(services.getDefaultServiceData()).result(),
            services.getDriversForService().result(),
            services.acceptDriver(Driver(id = "201")).result(),
            services.declineDriver(Driver(id = "201")).result(),
            services.cancelSolicitude().result(),
            services.cancelService("Demora").result(),
            services.updateServiceStatus().result(),
            services.ratingService(5, "").result(),
            services.getHistory(0, 10).result(),
            services.getRouting().result()
        )
        results.forEach {
            assertEquals(MessageType.Error, it.type)
            assertEquals(ErrorHandling.NETWORK_ERROR, it.message)
        }
        // getNearestCabs returns a plain list, which comes back empty on failure rather than as an
        // error.
        assertTrue(services.getNearestCabs(-12.0453, -77.0311).isEmpty())
    }
}
