/*
 * Applies a fetched service status to the locally stored service through the repository, then
 * wraps the response's success flag and message as data.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.ServiceStatusResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

class UpdateServiceStatusHandler(
    private val apiCall: ApiResult<GenericResponse<ServiceStatusResponse>>,
    private val repository: ServiceRepositoryImpl
) : ApiResponseHandler<Generic, GenericResponse<ServiceStatusResponse>>(apiCall) {
    override suspend fun handleSuccess(
        resultObj: GenericResponse<ServiceStatusResponse>
    ): DataState<Generic> {
        val newStatus = resultObj.data
        // A failed response or a missing payload skips the local update entirely.
        if (resultObj.success && newStatus != null) {
            val status = newStatus.status
            // Sync the locally stored service when the remote status differs
            repository.serviceDao.getSimple()?.let {
                // A null remote status is never written, so the stored status stays as it is.
                if (status != null && it.estado.estado != status) {
                    repository.updateServiceWithStatus(it.serviceId, status)
                }
            }
        }
        // The state is data even when success is false, so callers must read the Generic's flag.
        return DataState.data(
            resultObj.message,
            Generic(resultObj.success, resultObj.message)
        )
    }
}
