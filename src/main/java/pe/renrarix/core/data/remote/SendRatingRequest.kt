/*
 * Trip rating for one service and driver, sent as JSON, where Gson's SerializedName maps each
 * property to the server's Spanish key.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendRatingRequest (
    @SerializedName("calificacion")
    @Expose
    val rating: Int = 0,
    @SerializedName("servicioId")
    @Expose
    val serviceId: String = "",
    @SerializedName("conductorId")
    @Expose
    val driverId: String = "",
    @SerializedName("mensaje")
    @Expose
    val message: String = ""
)
