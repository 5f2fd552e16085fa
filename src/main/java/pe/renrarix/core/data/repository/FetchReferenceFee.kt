/*
 * Builds a fee request from origin and destination coordinates and sends it to the API, returning
 * the raw wrapped response.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.CalculateFeeRequest
import pe.renrarix.core.data.remote.CalculateFeeResponse
import pe.renrarix.core.data.remote.GenericResponse

internal suspend fun ServiceRepositoryImpl.fetchReferenceFee(
    originLatitude: Double,
    originLongitude: Double,
    destinationLatitude: Double,
    destinationLongitude: Double
) : GenericResponse<CalculateFeeResponse> {
        // Arguments are positional, so this order must match the request constructor's parameters.
        val request = CalculateFeeRequest(
            originLatitude,
            originLongitude,
            destinationLatitude,
            destinationLongitude
        )

        return api.getFee(request)
}
