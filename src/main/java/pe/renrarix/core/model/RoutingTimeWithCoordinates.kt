/*
 * Time text paired with coordinates, each a list of Double values.
 */
package pe.renrarix.core.model

data class RoutingTimeWithCoordinates(
    val time: String = "",
    val coordinates: List<List<Double>>
)
