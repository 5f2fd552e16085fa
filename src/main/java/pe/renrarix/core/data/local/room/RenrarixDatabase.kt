/*
 * Declares the Room database over the five entity tables and registers RenrarixConverters for
 * their non-primitive fields. It exposes one abstract DAO getter per table, which Room implements
 * in its generated subclass.
 */
package pe.renrarix.core.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import pe.renrarix.core.data.local.room.dao.ContactDataDao
import pe.renrarix.core.data.local.room.dao.DirectionDao
import pe.renrarix.core.data.local.room.dao.PromoDao
import pe.renrarix.core.data.local.room.dao.ServiceDao
import pe.renrarix.core.data.local.room.dao.UserDao
import pe.renrarix.core.model.ContactData
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User

/**
 * The promos table behind Promo is the one MIGRATION_1_2 creates when going from version 1 to 2.
 * With exportSchema false, Room writes no schema file, so any later entity change needs a higher
 * version and its own Migration.
 */
@Database(entities = [User::class,Service::class,ContactData::class,Direction::class,Promo::class],version = 2,exportSchema = false)
@TypeConverters(
    RenrarixConverters::class)
abstract class RenrarixDatabase : RoomDatabase() {
    abstract fun userDao() : UserDao
    abstract fun serviceDao() : ServiceDao
    abstract fun contactDataDao(): ContactDataDao
    abstract fun directionDao(): DirectionDao
    abstract fun promoDao(): PromoDao

}
