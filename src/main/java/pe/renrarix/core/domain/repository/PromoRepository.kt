/*
 * Loading, verifying and adding codes return Flows of DataState, while getPromo streams the
 * current Promo or null and getPromoSimple reads it once.
 */
package pe.renrarix.core.domain.repository

import kotlinx.coroutines.flow.Flow

import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.Promo

interface PromoRepository {

    fun loadPromoCodes(): Flow<DataState<List<Promo>>>

    fun verifyPromoCode(): Flow<DataState<Generic>>

    fun addPromo(code: String): Flow<DataState<Generic>>

    fun getPromo(): Flow<Promo?>

    suspend fun getPromoSimple(): Promo?

    suspend fun deleteAll()
}
