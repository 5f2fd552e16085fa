/*
 * Turns the rating endpoint's reply into a Generic state, clearing the stored promo through the
 * repository's promoDao when the reply reports success.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

class RatingResponseHandler constructor(
    private val apiCall: ApiResult<GenericResponse<Unit>>,
    private val repository: ServiceRepositoryImpl
) :
    ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        if (resultObj.success) {
            repository.promoDao.delete()
        }
        // A failed reply still returns DataState.data, with success false and the server message.
        return DataState.data(
            resultObj.message,
            Generic(resultObj.success, resultObj.message)
        )
    }
}
