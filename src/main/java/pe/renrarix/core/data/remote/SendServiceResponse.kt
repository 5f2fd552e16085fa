/*
 * Holds the solicitudId the server returns, which stays null when that key is missing.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendServiceResponse (
    @SerializedName("solicitudId")
    @Expose
    val solicitudeId: String? = null
)
