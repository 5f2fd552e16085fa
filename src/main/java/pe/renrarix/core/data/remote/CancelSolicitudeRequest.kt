/*
 * Gson request body holding one solicitude ID under the key solicitudId.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelSolicitudeRequest(

    @Expose
    @SerializedName("solicitudId") val solicitudeId: String = ""

)
