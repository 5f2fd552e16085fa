/*
 * Reduces a routing response to the travel time in whole minutes plus the maneuver positions of
 * the first route's first leg. Missing parts fall back to a zero duration or an empty list, and
 * the result is always wrapped as DataState.data.
 */
package pe.renrarix.core.data.repository

import kotlin.math.roundToInt
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.HereMapsRoutingResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.RoutingTimeWithCoordinates

class RoutingResponseHandler constructor(private val apiCall: ApiResult<HereMapsRoutingResponse>) :
    ApiResponseHandler<RoutingTimeWithCoordinates, HereMapsRoutingResponse>(apiCall) {
    override suspend fun handleSuccess(resultObj: HereMapsRoutingResponse): DataState<RoutingTimeWithCoordinates> {
        // A null routes list is tolerated, but get(0) on an empty list throws.
        val route = resultObj.response?.routes?.get(0)
        val durationSeconds = route?.summary?.trafficTime ?: 0 //TODO - Uses traffic time
        // Example: 125 seconds gives 2.083 minutes, later rounded and stored as "2".
        val minuteDuration = (durationSeconds.toDouble() / 60).toFloat()

        val maneuvers = route?.legs?.get(0)?.maneuvers
        val latLngs = mutableListOf<List<Double>>()
        maneuvers?.forEach { maneuver ->
            val position = maneuver.position ?: return@forEach
            // Each point is stored as a two-element list, latitude first.
            latLngs.add(listOf(position.latitude, position.longitude))
        }

        val rtwc =
            RoutingTimeWithCoordinates(minuteDuration.roundToInt().toString(), latLngs.toList())

        return DataState.data(data = rtwc)
    }

}
