/*
 * Maps any recovery-password response directly to a Generic model through transformToModel. It
 * performs no checks and touches no repository state, unlike the profile and logout handlers.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.transformToModel
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

internal class RecoveryPasswordSuccessHandler(
    private val apiCall: ApiResult<GenericResponse<Unit>>
) : ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {

    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        return DataState.data(data = resultObj.transformToModel())
    }

}
