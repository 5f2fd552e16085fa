/*
 * One cab position from JSON keys latitud, longitud and bearing.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; a JSON null replaces the 0.0 default.
 */
data class NearCabResponse(
    @Expose
    @SerializedName("latitud")
    val latitude: Double? = 0.0,

    @Expose
    @SerializedName("longitud")
    val longitude: Double? = 0.0,

    @Expose
    @SerializedName("bearing")
    val bearing: Double? = 0.0
)
