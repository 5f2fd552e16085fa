/*
 * Gson request body carrying a service ID and cancellation reason under Spanish JSON keys.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelServiceRequest(

    @Expose
    @SerializedName("servicioId") val serviceId: String = "",

    @Expose
    @SerializedName("motivoCancelacion") val reason: String = ""
)
