/*
 * Gson model of a promo code reply. Every field is nullable and defaults to null, so absent JSON
 * keys stay null until transform fills in defaults.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(
        @Expose @SerializedName("codigo") val code: String? = null,
        @Expose @SerializedName("descuento") val discount: Double? = null,
        @Expose @SerializedName("fechaVenc") val dueDate: String? = null,
        @Expose @SerializedName("servicioGratis") val isFreeRide: Boolean? = null
)
