/*
 * Gson fills trafficTime from JSON; it stays null when the key is absent.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SummaryResponse(
    @Expose @SerializedName("trafficTime")
    val trafficTime: Int? = null
)
