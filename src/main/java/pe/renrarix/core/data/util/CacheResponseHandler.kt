/*
 * Follows the same flow as ApiResponseHandler but for CacheResult: a GenericError's errorMessage
 * becomes a DataState error, a null success value becomes "Data is NULL.", and any other value
 * goes to handleSuccess.
 */
package pe.renrarix.core.data.util

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.CacheResult

abstract class CacheResponseHandler<ViewState, Data>(
    response: CacheResult<Data?>
) {
    private val response: CacheResult<Data> = response as CacheResult<Data>

    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is CacheResult.GenericError -> {
                DataState.error(
                    message = response.errorMessage
                )
            }
            is CacheResult.Success -> {
                if (response.value == null) {
                    DataState.error<ViewState>("Data is NULL.")
                } else {
                    // Subclasses only ever receive a non-null value here.
                    handleSuccess(resultObj = response.value)
                }
            }
        }
    }

    abstract suspend fun handleSuccess(
        resultObj: Data
    ): DataState<ViewState>
}
