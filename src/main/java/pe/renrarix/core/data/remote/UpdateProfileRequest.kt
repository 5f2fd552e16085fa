/*
 * Carries the profile fields that Gson writes under Spanish JSON keys through SerializedName.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty and sendReceipt defaults to true; only promocion is nullable, so by
 * default Gson leaves it out of the output while it is null.
 */
data class UpdateProfileRequest(
    @Expose @SerializedName("nombres") val names: String = "",
    @Expose @SerializedName("email") val email: String = "",
    @Expose @SerializedName("clave") val password: String = "",
    @Expose @SerializedName("celular") val phoneNumber: String = "",
    @Expose @SerializedName("codPais") val countryPhoneCode: String = "",
    @Expose @SerializedName("envioRecibo") val sendReceipt: Boolean = true,
    @Expose @SerializedName("promocion") val promocion:String? = null,
)
