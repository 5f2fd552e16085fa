/*
 * Service status read from servicioEstadoActual: null when the JSON value is null, and 0 when the
 * key is absent.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceStatusResponse (
    @SerializedName("servicioEstadoActual")
    @Expose
    val status: Int? = 0
)
