/*
 * Asks the remote api for the status of the service stored locally.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.ServiceStatusResponse

internal suspend fun ServiceRepositoryImpl.updateServiceStatusApiCall(): GenericResponse<ServiceStatusResponse> {
    // With no stored service, the request still goes out, using an empty id.
    val serviceId = serviceDao.getSimple()?.serviceId ?: ""
    return api.getServiceStatus(serviceId)
}
