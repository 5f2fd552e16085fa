/*
 * Carries a success flag, message, nullable registration flag and untyped payload.
 */
package pe.renrarix.core.model

data class Generic(
    var success: Boolean = false,
    var message: String = "",
    var registered: Boolean? = false,
    var data: Any? = null
)
