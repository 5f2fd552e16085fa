/*
 * Declares storage operations for Direction records: saving, deleting and marking favourites
 * suspend, while the favourite and recent lists are Flows that observers collect.
 */
package pe.renrarix.core.domain.repository

import pe.renrarix.core.model.Direction

import kotlinx.coroutines.flow.Flow

interface DirectionRepository {

    suspend fun checkForSave(direction: Direction)

    suspend fun deleteDirection(direction: Direction)

    suspend fun updateDirectionAsFavourite(direction: Direction, isFavourite: Boolean, favoriteName: String = "")

    fun getFavoritesDirections(): Flow<List<Direction>>

    fun getLastDirections(): Flow<List<Direction>>

}
