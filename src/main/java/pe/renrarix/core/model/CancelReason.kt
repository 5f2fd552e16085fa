/*
 * Holds one cancellation reason as text, empty when none is given.
 */
package pe.renrarix.core.model

data class CancelReason(val reason: String = "")
