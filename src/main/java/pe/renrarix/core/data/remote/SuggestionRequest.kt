/*
 * Wraps one suggestion string, which Gson serializes under the key sugerencia.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionRequest (
    @SerializedName("sugerencia")
    @Expose
    val sugerencia: String = ""
)
