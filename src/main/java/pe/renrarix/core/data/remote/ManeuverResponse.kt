/*
 * Wraps one maneuver's position from JSON key position.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null position.
 */
data class ManeuverResponse(
    @Expose
    @SerializedName("position")
    val position: ManeuverLocationResponse? = null
)
