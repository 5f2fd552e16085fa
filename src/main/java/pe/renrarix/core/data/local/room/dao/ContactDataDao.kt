/*
 * Reads, writes and clears the contact_data table.
 */
package pe.renrarix.core.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pe.renrarix.core.model.ContactData

@Dao
interface ContactDataDao {

    /**
     * A one-time read with no Flow, so later inserts are not seen until it is called again.
     */
    @Query("SELECT * FROM contact_data")
    suspend fun getAll(): List<ContactData>

    /**
     * A contact with an existing primary key overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contactData: ContactData)

    @Query("DELETE FROM contact_data")
    suspend fun deleteAll()

}
