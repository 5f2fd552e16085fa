/*
 * Reads and writes the promos table that MIGRATION_1_2 creates.
 */
package pe.renrarix.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pe.renrarix.core.model.Promo

@Dao
interface PromoDao {
    /**
     * A Flow of a single Promo yields the first row. With several available promos, that is the
     * latest dueDate, compared as text because dueDate is a TEXT column; it emits null when none
     * are available.
     */
    @Query("SELECT * FROM promos WHERE isAvailable IS true ORDER BY dueDate DESC")
    fun getPromo(): Flow<Promo?>

    /**
     * With no ORDER BY, which of several available promos comes back is not fixed.
     */
    @Query("SELECT * FROM promos WHERE isAvailable IS true")
    suspend fun getPromoSimple(): Promo?

    @Query("SELECT * FROM promos ")
    fun get(): Flow<List<Promo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(promo: Promo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(promo: Promo)

    /**
     * Removes every promo, not just one.
     */
    @Query("DELETE FROM promos")
    suspend fun delete()

    @Query("SELECT * FROM promos WHERE id IS :id LIMIT 1")
    suspend fun getById(id: String): Promo?

}
