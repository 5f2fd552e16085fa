/*
 * Carries the branch and minimum fare that Api.getMinimumRate returns for a CoordinatesRequest.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null when the server omits them.
 */
data class BranchResponse(
    @Expose
    @SerializedName("sucursalId")
    val idBranch: Int? = null,

    @Expose
    @SerializedName("sucursal")
    val branch: String? = null,

    @Expose
    @SerializedName("tarifaMinima")
    val rate: Double? = null
)
