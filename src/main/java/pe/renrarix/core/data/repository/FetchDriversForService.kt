/*
 * Requests from the API the drivers for the service currently stored locally.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.DriverResponse
import pe.renrarix.core.data.remote.GenericResponse

internal suspend fun ServiceRepositoryImpl.fetchDriversForService() : GenericResponse<List<DriverResponse>> {
        // Without a stored service or id, an empty string is sent instead.
        return api.getDriversForService(serviceDao.getSimple()?.id ?: "")
}
