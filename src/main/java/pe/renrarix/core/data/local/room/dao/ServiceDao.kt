/*
 * Reads and writes the service table. Both getters take only its first row: get as a Flow that
 * re-emits when the table changes, getSimple as a one-time suspend read.
 */
package pe.renrarix.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pe.renrarix.core.model.Service

@Dao
interface ServiceDao {
    @Query("SELECT * FROM service LIMIT 1")
    fun get(): Flow<Service?>

    @Query("SELECT * FROM service LIMIT 1")
    suspend fun getSimple(): Service?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(service: Service)

    /**
     * With no matching primary key, update changes no row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(service: Service)

    /**
     * Empties the whole table, after which get emits null.
     */
    @Query("DELETE FROM service")
    suspend fun delete()

}
