/*
 * On a logout response, clears the stored access token and deletes the cached user. It then wraps
 * the server's success flag and message in a Generic model.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

internal class LogoutSuccessHandler(
    private val apiCall: ApiResult<GenericResponse<Unit>>,
    private val repository: UserRepositoryImpl
) : ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {

    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        // Local session data is cleared whatever the response's success flag says.
        repository.preferenceStorage.accessToken = ""
        repository.userDao.delete()
        return DataState.data(
            resultObj.message,
            Generic(resultObj.success, resultObj.message)
        )
    }

}
