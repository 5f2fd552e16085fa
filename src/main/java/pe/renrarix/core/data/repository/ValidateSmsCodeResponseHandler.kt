/*
 * Turns a successful SMS-code validation result into a DataState that holds a Generic model, while
 * the ApiResponseHandler base handles error and null results before handleSuccess runs.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.transformToModel
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

class ValidateSmsCodeResponseHandler(
    private val apiCall: ApiResult<GenericResponse<Unit>>
) : ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {

    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        // Reached only with a non-null response, because the base class filters out null success
        // values.
        return DataState.data(
            data = resultObj.transformToModel()
        )
    }
}
