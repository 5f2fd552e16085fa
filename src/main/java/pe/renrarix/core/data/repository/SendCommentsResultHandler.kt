/*
 * Maps the suggestion call's response to a DataState holding a Generic built from the server's
 * success flag and message.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

class SendCommentsResultHandler(private val apiCall: ApiResult<GenericResponse<Unit>>) :
    ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        // The server message goes in twice, as the first argument and inside the Generic.
        return DataState.data(
            resultObj.message,
            Generic(resultObj.success, resultObj.message)
        )
    }
}
