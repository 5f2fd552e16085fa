/*
 * Gson request body for a point; both fields default to 0.0 when left unset.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinatesRequest(

    @Expose
    @SerializedName("latitud") val latitude: Double = 0.0,

    @Expose
    @SerializedName("longitud") val longitude: Double = 0.0
)
