/*
 * Maps a successful history API result to a DataState of domain Service objects. It overrides
 * ApiResponseHandler's success step for the wrapped call.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.HistoryResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Service

class HistoryResponseHandler(
    private val apiCall: ApiResult<GenericResponse<List<HistoryResponse>>>,
) : ApiResponseHandler<List<Service>, GenericResponse<List<HistoryResponse>>>(apiCall) {

    override suspend fun handleSuccess(resultObj: GenericResponse<List<HistoryResponse>>): DataState<List<Service>> {
        // Null data gives a null list rather than an empty one; otherwise each HistoryResponse
        // becomes one Service in order, so three items yield three.
        val list = resultObj.data?.map { it.transform() }
        return DataState.data(data = list)
    }
}
