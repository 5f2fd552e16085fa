/*
 * Maps an ApiResult into a DataState: error variants become DataState errors, and a non-null
 * success value goes to the subclass's handleSuccess.
 */
package pe.renrarix.core.data.util

import pe.renrarix.core.data.DataState

abstract class ApiResponseHandler<ViewState, Data>(
    response: ApiResult<Data?>
) {
    private val response: ApiResult<Data> = response as ApiResult<Data>

    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is ApiResult.GenericError -> {
                // A GenericError with no message yields the text "null", since toString is called
                // on the nullable message.
                DataState.error(
                    message = response.message.toString()
                )
            }
            is ApiResult.NetworkError -> {
                DataState.error(
                    message = ErrorHandling.NETWORK_ERROR
                )
            }
            is ApiResult.Success -> {
                // A Success that holds null never reaches handleSuccess.
                if (response.value == null) {
                    DataState.error<ViewState>("Data is NULL.")
                } else {
                    handleSuccess(resultObj = response.value)
                }
            }
        }
    }

    abstract suspend fun handleSuccess(
        resultObj: Data
    ): DataState<ViewState>
}
