/*
 * Holds the optional route list read from the JSON key route.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HereMapsResponse(
    @Expose @SerializedName("route") val routes: List<RouteResponse>? = null
)
