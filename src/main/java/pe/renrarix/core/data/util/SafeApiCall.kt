/*
 * Catches every Throwable the block throws. IOException is tested before HttpException, and an
 * exception without a message falls back to ErrorHandling.ERROR_UNKNOWN.
 */
package pe.renrarix.core.data.util

import java.io.IOException
import retrofit2.HttpException

/**
 * Runs one API call and wraps its outcome: a thrown IOException becomes NetworkError, an HTTP
 * error status GenericError with its code, anything else GenericError with its message.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> {
    return try {
        ApiResult.Success(block())
    } catch (throwable: Throwable) {
        // For HttpException, the code and reason phrase come from the response status.
        when (throwable) {
            is IOException -> ApiResult.NetworkError
            is HttpException -> ApiResult.GenericError(throwable.code(), throwable.message())
            else -> ApiResult.GenericError(null, throwable.message ?: ErrorHandling.ERROR_UNKNOWN)
        }
    }
}
