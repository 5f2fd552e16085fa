/*
 * Builds ConfigRepositoryImpl on the app's Room database and a fresh RemoteConfig and asks it for
 * the contact data. It checks the returned list and also that the same list was written to the
 * contact data table.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig
import pe.renrarix.pasajero.di.LocalDataModule

/**
 * The contact data comes from Remote Config, which here answers from the app's XML defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryBackendTest {

    @Test
    fun contactDataFromRemoteConfigDefaults() = runBlocking<Unit> {
        val database = LocalDataModule().provideRenrarixDatabase(RuntimeEnvironment.getApplication())

        val contacts = ConfigRepositoryImpl(database, RemoteConfig()).getContactData()

        // The names must come in exactly this order; index 1 is the WHATSAPP entry checked next.
        assertEquals(listOf("PAGINAWEB", "WHATSAPP", "FACEBOOK", "INSTAGRAM", "TIKTOK", "YOUTUBE", "EMAIL"), contacts.map { it.name })
        assertEquals("+51900000000", contacts[1].identifier)
        // getContactData stores what it returns, so reading the DAO directly gives an equal list.
        assertEquals(contacts, database.contactDataDao().getAll())
        database.close()
    }
}
