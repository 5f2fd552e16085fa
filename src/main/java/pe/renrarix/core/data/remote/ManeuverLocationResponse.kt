/*
 * One coordinate pair read from JSON keys latitude and longitude.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the 0.0 default.
 */
data class ManeuverLocationResponse(
    @Expose
    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @Expose
    @SerializedName("longitude")
    val longitude: Double = 0.0
)
