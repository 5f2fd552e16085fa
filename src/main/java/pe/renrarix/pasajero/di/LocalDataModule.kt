/*
 * Provides app-wide singletons for local storage: SharedPreferenceStorage behind
 * PreferenceStorage, and the Room database, both built from the injected Context.
 */
package pe.renrarix.pasajero.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.room.RenrarixMigrations
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.data.local.sp.SharedPreferenceStorage

@Module
class LocalDataModule {

    @Provides
    @Singleton
    fun providePreferenceStorage(context: Context) : PreferenceStorage {
        return SharedPreferenceStorage(context)
    }

    @Provides
    @Singleton
    fun provideRenrarixDatabase(context: Context): RenrarixDatabase {
        // MIGRATION_1_2 is applied on an upgrade from version 1. Any version step with no
        // registered migration drops and recreates the database, so its data is lost.
        return Room.databaseBuilder(context, RenrarixDatabase::class.java, "pe.renrarix.pasajero.DB")
            .fallbackToDestructiveMigration()
            .addMigrations(RenrarixMigrations.MIGRATION_1_2)
            .build()
    }
}
