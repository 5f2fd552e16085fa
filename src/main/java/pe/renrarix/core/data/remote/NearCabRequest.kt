/*
 * Request body carrying a coordinate, sent under the Spanish keys latitud and longitud.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NearCabRequest(
    @Expose
    @SerializedName("latitud")
    val latitude: Double = 0.0,
    @Expose
    @SerializedName("longitud")
    val longitude: Double = 0.0
)
