/*
 * Wraps the Room direction DAO. It saves a direction only when it has addresses and no row with
 * the same address pair exists, and it exposes the recent and favorite lists as Flows. It changes
 * favorite state or deactivates a direction by mutating the passed object and then updating it.
 */
package pe.renrarix.core.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.room.dao.DirectionDao
import pe.renrarix.core.domain.repository.DirectionRepository
import pe.renrarix.core.model.Direction

@Singleton
class DirectionRepositoryImpl @Inject constructor(private val db: RenrarixDatabase) :
    DirectionRepository {

    private val directionDao by lazy { db.directionDao() }

    override suspend fun deleteDirection(direction: Direction) {
        // This is a soft delete: the row stays and is only marked inactive, and the caller's
        // object is changed too.
        direction.isActive = false
        directionDao.update(direction)
    }

    override suspend fun checkForSave(direction: Direction) {
        if (!direction.hasAddresses()) return
        val directionInDatabase =
            directionDao.findByAddresses(direction.address, direction.secondaryAddress)
        // Inserts only when no row has the same address and secondaryAddress, so repeats do not
        // duplicate.
        if (directionInDatabase == null)
            directionDao.insert(direction)
    }

    override fun getLastDirections(): Flow<List<Direction>> = directionDao.findLast()


    override fun getFavoritesDirections(): Flow<List<Direction>> = directionDao.findFavorites()

    override suspend fun updateDirectionAsFavourite(
        direction: Direction,
        isFavourite: Boolean,
        favoriteName: String
    ) {
        direction.apply {
            isFavorite = isFavourite
            if (isFavourite) {
                this.favoriteName = favoriteName
            } else {
                // Unmarking clears the name so no stale favorite label remains on the row.
                this.favoriteName = ""
            }
        }
        directionDao.update(direction)
    }

}
