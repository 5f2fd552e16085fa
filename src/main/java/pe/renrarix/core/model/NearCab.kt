package pe.renrarix.core.model

/**
 * Data class for Near Cab
 */
data class NearCab(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val bearing: Double = 0.0
)
