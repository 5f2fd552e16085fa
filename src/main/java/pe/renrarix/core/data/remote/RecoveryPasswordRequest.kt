/*
 * Gson request body for password recovery: an email plus an integer OS type.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecoveryPasswordRequest(
        @Expose @SerializedName("email") val email: String = "",
        @Expose @SerializedName("tipoSO") val os: Int = 0
)
