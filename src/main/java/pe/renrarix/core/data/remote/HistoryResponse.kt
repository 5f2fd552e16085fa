/*
 * Gson-mapped record of one past service. It holds the origin and destination addresses, the
 * client and driver names, the vehicle code, details and plate, and the price and promotional
 * price. It also holds the rating, the creation timestamp as a raw string, and integer codes for
 * service type, payment method and status. Every property is nullable, so a missing JSON field can
 * still arrive as null.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys. For example, the key numServicio fills correlative and
 * fechaCreate fills dateTime.
 */
data class HistoryResponse(
    @Expose @SerializedName("servicioId") val serviceId: String? = null,
    @Expose @SerializedName("numServicio") val correlative: Int? = null,
    @Expose @SerializedName("origenDireccion") val originDirection: String? = "",
    @Expose @SerializedName("destinoDireccion") val destinationDirection: String? = "",
    @Expose @SerializedName("clienteNombres") val client: String? = "",
    @Expose @SerializedName("tipoServicio") val serviceType: Int? = 0,
    @Expose @SerializedName("metodoPago") val paymentType: Int? = 0,
    @Expose @SerializedName("costoServicio") val price: Double? = 0.0,
    @Expose @SerializedName("costoPromocion") val promoPrice: Double? = 0.0,
    @Expose @SerializedName("calificacion") val rating: Double? = 0.0,
    @Expose @SerializedName("fechaCreate") val dateTime: String? = null,
    @Expose @SerializedName("codigoUnidad") val cabCode: String? = null,
    @Expose @SerializedName("vehiculoDetalle") val cabDetails: String? = null,
    @Expose @SerializedName("vehiculoPlaca") val cabPlate: String? = null,
    @Expose @SerializedName("conductorNombres") val driverNames: String? = null,
    @Expose @SerializedName("conductorFotoThumb") val driverPhoto: String? = null,
    @Expose @SerializedName("estado") val status: Int? = null
)
