/*
 * Gson model of one driver entry returned by the server, mapping Spanish JSON keys to English
 * names.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so Kotlin emits a no-argument constructor Gson can use and
 * absent keys stay null; location arrives as a list of doubles and distance as text.
 */
data class DriverResponse(

    @SerializedName("conductorId")
    @Expose
    val id: String? = null,

    @SerializedName("conductorNombres")
    @Expose
    val names: String? = null,

    @SerializedName("conductorFotoThumb")
    @Expose
    val photo: String? = null,

    @SerializedName("subastaId")
    @Expose
    val auctionId: String? = null,

    @SerializedName("vehiculo")
    @Expose
    val cabDetails: String? = null,

    @SerializedName("vehiculoId")
    @Expose
    val cabId: String? = null,

    @SerializedName("fechaRelativa")
    @Expose
    val relativeDate: String? = null,

    @SerializedName("conductorCalificacion")
    @Expose
    val rating: Double? = null,

    @SerializedName("conductorUbicacion")
    @Expose
    val location: List<Double>? = null,

    @SerializedName("costo")
    @Expose
    val price: Double? = null,

    @SerializedName("distancia")
    @Expose
    val distance: String? = null
)
