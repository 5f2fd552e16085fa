/*
 * Outer wrapper whose response key holds a nested HereMapsResponse route list.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HereMapsRoutingResponse(
    @Expose @SerializedName("response") val response: HereMapsResponse? = null
)
