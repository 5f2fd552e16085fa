/*
 * Reads and writes the user table. Both getters return only its first row, get as a Flow and
 * getSimple as a one-time read, and writes replace any row with the same key.
 */
package pe.renrarix.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pe.renrarix.core.model.User

@Dao
interface UserDao {
    @Query("SELECT * FROM user LIMIT 1")
    fun get(): Flow<User?>

    @Query("SELECT * FROM user LIMIT 1")
    suspend fun getSimple(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(user: User)

    /**
     * Empties the table, so get then emits null.
     */
    @Query("DELETE FROM user")
    suspend fun delete()

}
