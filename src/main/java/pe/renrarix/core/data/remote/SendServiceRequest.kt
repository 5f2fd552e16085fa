/*
 * Request body for a trip, holding the origin, destination, price, service type and payment type;
 * Gson serializes each property under the Spanish key in its SerializedName.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * solicitudeId and promoCode default to null, and Gson's default settings leave null fields out of
 * the JSON; other fields fall back to empty strings or zero.
 */
data class SendServiceRequest (
    @SerializedName("solicitudId")
    @Expose
    val solicitudeId: String? = null,
    @SerializedName("origenDireccion")
    @Expose
    val originDirection: String = "",
    @SerializedName("origenReferencia")
    @Expose
    val originReference: String = "",
    @SerializedName("origenLatitud")
    @Expose
    val originLatitude: Double = 0.0,
    @SerializedName("origenLongitud")
    @Expose
    val originLongitude: Double = 0.0,
    @SerializedName("destinoDireccion")
    @Expose
    val destinationDirection: String = "",
    @SerializedName("destinoLatitud")
    @Expose
    val destinationLatitude: Double = 0.0,
    @SerializedName("destinoLongitud")
    @Expose
    val destinationLongitude: Double = 0.0,
    @SerializedName("costo")
    @Expose
    val price: Double = 0.0,
    @SerializedName("tipo")
    @Expose
    val serviceType: Int = 0,
    @SerializedName("metodoPago")
    @Expose
    val paymentType: Int = 0,
    @SerializedName("promocion")
    @Expose
    val promoCode: String? = null
)
