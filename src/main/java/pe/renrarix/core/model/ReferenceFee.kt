/*
 * Wraps one fee value as a Double, with no default.
 */
package pe.renrarix.core.model

data class ReferenceFee(
    val fee: Double
)
