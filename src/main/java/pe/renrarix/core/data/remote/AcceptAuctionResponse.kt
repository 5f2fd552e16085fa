/*
 * Holds the payload that Api.acceptAuction returns inside GenericResponse after an auction is
 * accepted, mapping the server's Spanish JSON keys onto English property names.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON leaves that
 * property null and each one needs a null check.
 */
data class AcceptAuctionResponse(
    @Expose
    @SerializedName("codigoTrack")
    val trackingCode: String? = null,

    @Expose
    @SerializedName("servicioId")
    val serviceId: String? = null,

    @Expose
    @SerializedName("conductorCelular")
    val driverPhone: String? = null,

    @Expose
    @SerializedName("vehiculoPlaca")
    val cabPlate: String? = null,

    @Expose
    @SerializedName("vehiculoCodigo")
    val cabCode: String? = null,

    @Expose
    @SerializedName("conductorCalificacion")
    val driverRating: Double? = null,

    @Expose
    @SerializedName("conductorCantServicios")
    val driverTravels: Int? = null
)
