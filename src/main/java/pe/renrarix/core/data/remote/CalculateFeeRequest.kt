/*
 * Body that Api.getFee posts to the fare calculator, carrying origin and destination coordinates
 * under the server's Spanish keys.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * These parameters have no defaults, so every coordinate must be passed, though each may be null.
 */
data class CalculateFeeRequest(
    @Expose
    @SerializedName("origenLatitud")
    val originLatitude: Double?,

    @Expose
    @SerializedName("origenLongitud")
    val originLongitude: Double?,

    @Expose
    @SerializedName("destinoLatitud")
    val destinationLatitude: Double?,

    @Expose
    @SerializedName("destinoLongitud")
    val destinationLongitude: Double?
)
