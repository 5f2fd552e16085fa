/*
 * Gson-mapped response envelope that pairs an optional typed payload in data with a success flag,
 * a message, and optional registration and photo fields.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * transformToModel keeps only success, message and registered.
 */
data class GenericResponse<T>(
    @Expose @SerializedName("success") val success: Boolean = false,
    @Expose @SerializedName("registered") val registered: Boolean? = false,
    @Expose @SerializedName("foto") val photo: String? = null,
    @Expose @SerializedName("fotoThumb") val photoThumb: String? = null,
    @Expose @SerializedName("message") val message: String = "",
    @Expose @SerializedName("data") val data: T? = null
)
