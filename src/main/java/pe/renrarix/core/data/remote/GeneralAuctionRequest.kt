/*
 * Gson request body identifying a solicitude, auction, driver and vehicle together with a price.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unset fields go out as empty strings or 0.0, not omitted.
 */
data class GeneralAuctionRequest(

    @Expose
    @SerializedName("solicitudId") val solicitudeId: String = "",

    @Expose
    @SerializedName("subastaId") val auctionId: String = "",

    @Expose
    @SerializedName("conductorId") val driverId: String = "",

    @Expose
    @SerializedName("costo") val price: Double = 0.0,

    @Expose
    @SerializedName("vehiculoId") val cabId: String = ""
)
