/*
 * Bundles an SMS code with the phone number, country codes, client id and OS type, written by Gson
 * under Spanish keys.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * os is an Int sent as tipoSO and defaults to 0; strings default to empty, so unset fields are
 * still sent.
 */
data class ValidateSmsCodeRequest(
    @Expose @SerializedName("codigo") val code: String = "",
    @Expose @SerializedName("celular") val phoneNumber: String = "",
    @Expose @SerializedName("codPais") val countryPhoneCode: String = "",
    @Expose @SerializedName("codIsoPais") val countryIsoCode: String = "",
    @Expose @SerializedName("clienteId") val clientId: String = "",
    @Expose @SerializedName("tipoSO") val os: Int = 0,
)
