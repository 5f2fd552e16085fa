/*
 * SMS request body with the phone number, country codes, client id, app signature and OS type,
 * each sent under its SerializedName key.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any value not set defaults to an empty string, false or 0.
 */
data class SendSmsRequest (
    @SerializedName("celular")
    @Expose
    val phoneNumber: String = "",
    @SerializedName("codPais")
    @Expose
    val countryPhoneCode: String = "",
    @SerializedName("codIsoPais")
    @Expose
    val countryIsoCode: String = "",
    @SerializedName("vistaLogin")
    @Expose
    val fromLogin: Boolean = false,
    @SerializedName("clienteId")
    @Expose
    val clientId: String = "",
    @SerializedName("appSignature")
    @Expose
    val appSignature: String = "",
    @SerializedName("tipoSO")
    @Expose
    val os: Int = 0
)
