/*
 * Robolectric tests of the Room database as LocalDataModule builds it. The first lists SQLite's
 * tables and expects the five entity tables. The second writes a user, drops promos and marks the
 * file as version 1, then reopens it so the migration has to recreate promos while keeping the
 * user row.
 */
package pe.renrarix.core.data.local.room

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.di.LocalDataModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenrarixDatabaseTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun opensThroughTheModuleBuilderWithEveryTable() {
        val db = LocalDataModule().provideRenrarixDatabase(context)
        // Querying through the open helper forces Room to open the file and create its schema.
        val tables = db.openHelper.writableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        db.close()
        assertTrue(tables.containsAll(listOf("user", "service", "contact_data", "directions", "promos")))
    }

    @Test
    fun migration1To2AddsThePromosTableAndKeepsTheRows() = runBlocking<Unit> {
        // A version-1 database: the current schema without the promos table, holding one user
        LocalDataModule().provideRenrarixDatabase(context).apply {
            userDao().insert(User(id = "U1", names = "Ana"))
            // Closed so that Room lets go of the file before it is edited by hand.
            close()
        }
        context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { v1 ->
            v1.execSQL("DROP TABLE promos")
            // Sets SQLite's user_version, the number Room compares with its own version on the
            // next open.
            v1.version = 1
        }

        // Room runs MIGRATION_1_2 and then checks the promos table against the Promo entity
        val db = LocalDataModule().provideRenrarixDatabase(context)
        // Fails unless the migration has created the promos table.
        db.promoDao().insert(Promo(id = "P1", description = "PROMO10", discount = 10.0))
        assertEquals("PROMO10", db.promoDao().getById("P1")?.description)
        assertEquals("Ana", db.userDao().getSimple()?.names)
        db.close()
    }

    private companion object {
        const val DB_NAME = "pe.renrarix.pasajero.DB"
    }
}
