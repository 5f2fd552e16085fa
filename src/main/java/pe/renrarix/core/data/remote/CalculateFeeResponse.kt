/*
 * Result of Api.getFee: trip time, distance and price.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each value is nullable, so a missing key yields null rather than zero.
 */
data class CalculateFeeResponse(
    @Expose
    @SerializedName("tiempo")
    val time: Int?,

    @Expose
    @SerializedName("distancia")
    val distance: Double?,

    @Expose
    @SerializedName("precio")
    val fee: Double?
)
