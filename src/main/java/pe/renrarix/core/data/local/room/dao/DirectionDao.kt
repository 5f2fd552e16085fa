/*
 * Gives access to saved directions. findLast and findFavorites are Flows that Room re-emits
 * whenever the directions table changes, while the writes are one-shot suspend calls.
 */
package pe.renrarix.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pe.renrarix.core.model.Direction

@Dao
interface DirectionDao {

    /**
     * Only active rows are returned, newest published first.
     */
    @Query("SELECT * FROM directions WHERE isActive IS true ORDER BY published DESC")
    fun findLast(): Flow<List<Direction>>

    @Query("SELECT * FROM directions WHERE isFavorite IS true")
    fun findFavorites(): Flow<List<Direction>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(direction: Direction)

    @Delete
    suspend fun delete(direction: Direction)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(direction: Direction)

    /**
     * Matches the pair in either order, so address A with secondary B also finds a row saved as B
     * then A. The arguments go into LIKE, so % or _ in them act as wildcards; when several rows
     * match, the newest published one is returned, and null when none match.
     */
    @Query("SELECT * FROM directions WHERE (address LIKE :address AND secondaryAddress LIKE :secondaryAddress) OR (address LIKE :secondaryAddress AND secondaryAddress LIKE :address) ORDER BY published DESC LIMIT 1")
    suspend fun findByAddresses(address: String, secondaryAddress: String): Direction?

}
