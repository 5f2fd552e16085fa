/*
 * Request body sending a promo code under the JSON key codigo.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromoCodeRequest (
    @Expose
    @SerializedName("codigo")
    val code: String? = null
)
