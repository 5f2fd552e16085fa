/*
 * Sends the rating together with the stored service's id and its driver's id, both read from
 * serviceDao; with nothing stored, empty strings are sent.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SendRatingRequest

suspend fun ServiceRepositoryImpl.ratingServiceApiCall(
    rating: Int,
    message: String
): GenericResponse<Unit> {
    return api.ratingService(
        SendRatingRequest(
            rating = rating,
            serviceId = serviceDao.getSimple()?.serviceId ?: "",
            driverId = serviceDao.getSimple()?.driver?.id ?: "",
            message = message
        )
    )
}
