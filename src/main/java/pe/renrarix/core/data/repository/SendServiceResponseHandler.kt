/*
 * Handles the reply to a service request: on success it writes the returned solicitudeId into the
 * given Service and saves it as the current service through the repository, then returns a Generic
 * carrying success, message and that id.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SendServiceResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.Service

class SendServiceResponseHandler constructor(
    private val apiCall: ApiResult<GenericResponse<SendServiceResponse>>,
    private val service: Service,
    private val repository: ServiceRepositoryImpl
) :
    ApiResponseHandler<Generic, GenericResponse<SendServiceResponse>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<SendServiceResponse>): DataState<Generic> {
        if (resultObj.success) {
            // A successful reply without data leaves the id as an empty string before saving.
            service.id = resultObj.data?.solicitudeId ?: ""
            repository.saveCurrentService(service)
        }
        // Failed replies also come back as DataState.data with success false, and the service is
        // not saved.
        return DataState.data(
            resultObj.message,
            Generic(resultObj.success, resultObj.message, null, resultObj.data?.solicitudeId)
        )
    }
}
