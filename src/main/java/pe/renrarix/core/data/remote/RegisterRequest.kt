/*
 * Gson request body for account registration, mapping Kotlin property names to the server's
 * Spanish JSON keys.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string except versionApp, which sends a fixed app version
 * unless the caller overrides it.
 */
data class RegisterRequest(
        @Expose @SerializedName("celular") val phoneNumber: String = "",
        @Expose @SerializedName("codPais") val countryPhoneCode: String = "",
        @Expose @SerializedName("nombres") val names: String = "",
        @Expose @SerializedName("email") val email: String = "",
        @Expose @SerializedName("clave") val password: String = "",
        @Expose @SerializedName("tokenFB") val socialToken: String = "",
        @Expose @SerializedName("deviceToken") val deviceToken: String = "",
        @Expose @SerializedName("versionApp") val versionApp: String = "1.3.6"
)
