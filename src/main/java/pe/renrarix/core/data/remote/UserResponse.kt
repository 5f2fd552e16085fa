/*
 * Holds a user record that Gson reads from Spanish JSON keys such as clienteId and
 * codigoCompartir, with promociones read as a nested list of PromoCodeResponse.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null even where a default is given. All
 * parameters have defaults, so Kotlin creates a no-argument constructor and Gson starts from those
 * defaults, but an explicit JSON null still replaces them.
 */
data class UserResponse(
    @Expose @SerializedName("clienteId") val id: String? = "",
    @Expose @SerializedName("nombres") val names: String? = "",
    @Expose @SerializedName("email") val email: String? = "",
    @Expose @SerializedName("celular") val phoneNumber: String? = "",
    @Expose @SerializedName("codPais") val countryPhoneCod: String? = "",
    @Expose @SerializedName("codigoCompartir") val shareCode: String? = "",
    @Expose @SerializedName("calificacion") val rating: Double? = 0.0,
    @Expose @SerializedName("token") val token: String? = "",
    @Expose @SerializedName("tokenFB") val socialNetworkId: String? = null,
    @Expose @SerializedName("foto") val foto: String? = "",
    @Expose @SerializedName("fotoThumb") val fotoThumb: String? = null,
    @Expose @SerializedName("promociones") val promos:List<PromoCodeResponse>? = null

)
