/*
 * Handles a promo-code response by saving the codes under the cached user's id. It then returns
 * them mapped to Promo models tagged with that same id.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.PromoCodeResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Promo

internal class GetPromoCodesSuccessHandler(
    private val apiCall: ApiResult<GenericResponse<List<PromoCodeResponse>>>,
    private val repository: UserRepositoryImpl
) : ApiResponseHandler<List<Promo>, GenericResponse<List<PromoCodeResponse>>>(apiCall) {

    override suspend fun handleSuccess(resultObj: GenericResponse<List<PromoCodeResponse>>): DataState<List<Promo>> {
        // A response flagged unsuccessful returns an empty list and saves nothing.
        if (!resultObj.success) return DataState(emptyList())
        // With no cached user, both saving and mapping use an empty id.
        val userId = repository.userDao.getSimple()?.id ?: ""
        val promoCodes = resultObj.data
        repository.savePromos(userId, promoCodes)
        // A null data list is still passed to savePromos and yields a null payload here rather
        // than an empty list.
        return DataState(
            promoCodes?.map { it.transform(userId) }
        )
    }

}
