/*
 * Email login request body; Gson reads and writes each field under its SerializedName key, such as
 * clave for password.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unset fields fall back to type EMAIL, empty strings, version 1.3.6 and os 0.
 */
data class LoginEmailRequest(
    @Expose
    @SerializedName("tipo")
    val type: String = "EMAIL",

    @Expose
    @SerializedName("email")
    val email: String = "",

    @Expose
    @SerializedName("clave")
    val password: String = "",

    @Expose
    @SerializedName("socialToken")
    val socialToken: String = "",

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
