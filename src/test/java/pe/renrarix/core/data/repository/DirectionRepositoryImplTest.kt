/*
 * Exercises DirectionRepositoryImpl directly on the Room database from LocalDataModule. A picked
 * Direction goes through checkForSave and is then read back through the DAO or the repository's
 * flows, and is marked as favourite or deleted. Each test opens the database in setUp and closes
 * it in tearDown.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.di.LocalDataModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectionRepositoryImplTest {

    private lateinit var db: RenrarixDatabase
    private lateinit var repository: DirectionRepositoryImpl
    private val picked = Direction(address = "Av. Arequipa 100", secondaryAddress = "Miraflores", latitude = -12.1, longitude = -77.03)

    @Before
    fun setUp() {
        db = LocalDataModule().provideRenrarixDatabase(RuntimeEnvironment.getApplication())
        repository = DirectionRepositoryImpl(db)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun pickedDirectionIsSavedFoundAndMarkedFavourite() = runBlocking<Unit> {
        repository.checkForSave(picked)
        // Called again with an equal copy; after that, the test only needs the address lookup to
        // find a row and the favourites to hold exactly one entry.
        repository.checkForSave(picked.copy())

        // Found by its two addresses, in either order
        val saved = db.directionDao().findByAddresses("Miraflores", "Av. Arequipa 100")!!
        repository.updateDirectionAsFavourite(saved, true, "Trabajo")

        // first() takes the flow's current list and stops collecting.
        val favourites = repository.getFavoritesDirections().first()
        assertEquals(listOf("Trabajo" to "Av. Arequipa 100"), favourites.map { it.favoriteName to it.address })
    }

    @Test
    fun deletedDirectionLeavesTheLastDirections() = runBlocking<Unit> {
        repository.checkForSave(picked)
        // single() throws unless there is exactly one recent direction, so one checkForSave call
        // must store exactly one row.
        val saved = repository.getLastDirections().first().single()

        repository.deleteDirection(saved)

        assertTrue(repository.getLastDirections().first().isEmpty())
    }
}
