/*
 * Holds one leg's optional maneuver list, read from the JSON key maneuver.
 */
package pe.renrarix.core.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LegResponse(
    @Expose @SerializedName("maneuver") val maneuvers: List<ManeuverResponse>? = null
)
