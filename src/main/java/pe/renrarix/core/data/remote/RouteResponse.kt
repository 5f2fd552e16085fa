/*
 * Gson model of a route reply: a nullable list of legs and a nullable summary.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @Expose @SerializedName("leg") val legs: List<LegResponse>? = null,
    @Expose @SerializedName("summary") val summary: SummaryResponse? = null
)
