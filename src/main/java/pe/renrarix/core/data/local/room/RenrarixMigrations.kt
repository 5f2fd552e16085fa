/*
 * Holds the hand-written schema step from version 1 to 2, which adds the promos table. Room runs
 * it only when it is passed to the database builder.
 */
package pe.renrarix.core.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RenrarixMigrations {

    val MIGRATION_1_2 = object : Migration(1,2){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Column names, SQL types and NOT NULL flags must match what Room derives from the
            // Promo entity. Otherwise Room's schema check after migrate fails; Boolean fields are
            // stored as INTEGER.
            database.execSQL(
                "CREATE TABLE `promos` (" +
                        "`id` TEXT NOT NULL, " +
                        "`userId` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`dueDate` TEXT NOT NULL, " +
                        "`discount` REAL NOT NULL, " +
                        "`freeRide` INTEGER NOT NULL, " +
                        "`isAvailable` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

}
