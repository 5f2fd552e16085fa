/*
 * Converts a successful fee calculation result into a DataState holding a ReferenceFee, overriding
 * ApiResponseHandler's success step.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.CalculateFeeResponse
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.ReferenceFee

class ReferenceFeeResponseHandler(
    private val apiCall: ApiResult<GenericResponse<CalculateFeeResponse>>
) : ApiResponseHandler<ReferenceFee, GenericResponse<CalculateFeeResponse>>(apiCall) {

    /**
     * When the response carries no data, transform is skipped and the DataState holds null.
     */
    override suspend fun handleSuccess(
        resultObj: GenericResponse<CalculateFeeResponse>
    ): DataState<ReferenceFee> = DataState.data(data = resultObj.data?.transform())
}
