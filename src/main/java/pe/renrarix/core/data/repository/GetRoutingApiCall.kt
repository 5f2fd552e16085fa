/*
 * Requests a route from the driver's coordinates to the service destination through the
 * repository's api.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.HereMapsRoutingResponse
import pe.renrarix.core.model.Service

suspend fun ServiceRepositoryImpl.getRoutingApiCall(service: Service?): HereMapsRoutingResponse {
    // Each point goes as "lat,lng"; a null service or coordinate becomes the text null.
    return api.getRouting(
        "${service?.driver?.latitude},${service?.driver?.longitude}",
        "${service?.destination?.latitude},${service?.destination?.longitude}"
    )
}
