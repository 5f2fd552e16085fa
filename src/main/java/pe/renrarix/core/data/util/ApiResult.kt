/*
 * Result of an API call: a success value, an error with optional code and message, or a network
 * failure.
 */
package pe.renrarix.core.data.util

sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class GenericError(
        val code: Int? = null,
        val message: String? = null
    ) : ApiResult<Nothing>()

    object NetworkError : ApiResult<Nothing>()
}
