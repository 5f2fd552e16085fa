/*
 * Holds Spanish user-facing error messages, and ApiResponseHandler reports network failures with
 * NETWORK_ERROR.
 */
package pe.renrarix.core.data.util

object ErrorHandling {
    const val ERROR_UNKNOWN             = "Error desconocido"
    const val NETWORK_ERROR             = "Ocurrió un error de red"
    const val NETWORK_ERROR_TIMEOUT     = "Tiempo de respuesta agotado"
    const val CACHE_ERROR_TIMEOUT       = "Tiempo de respuesta agotado"
}
