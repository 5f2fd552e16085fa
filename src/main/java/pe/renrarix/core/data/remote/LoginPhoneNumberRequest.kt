/*
 * Phone-number login request body, serialized by Gson under keys such as celular, codPais and
 * clave.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the email request it has no socialToken field and defaults type to CELULAR; other
 * defaults match.
 */
data class LoginPhoneNumberRequest(
    @Expose
    @SerializedName("tipo")
    val type: String = "CELULAR",

    @Expose
    @SerializedName("celular")
    val phoneNumber: String = "",

    @Expose
    @SerializedName("codPais")
    val countryPhoneCode: String = "",

    @Expose
    @SerializedName("clave")
    val password: String = "",

    @Expose
    @SerializedName("deviceToken")
    val deviceToken: String = "",

    @Expose
    @SerializedName("versionApp")
    val versionApp: String = "1.3.6",

    @Expose
    @SerializedName("tipoSO")
    val os: Int = 0


)
