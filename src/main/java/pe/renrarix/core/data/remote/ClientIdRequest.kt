/*
 * Gson body wrapping one client ID under the key clienteId.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClientIdRequest(

    @Expose
    @SerializedName("clienteId") val id: String = ""

)
