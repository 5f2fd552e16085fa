/*
 * Turns an email sign-in response into a DataState, saving the returned user through the
 * repository first when the server reports success.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.UserResponse
import pe.renrarix.core.data.remote.transformToModel
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

class SignInWithEmailResultHandler(
    private val apiCall: ApiResult<GenericResponse<UserResponse>>,
    private val repository: UserRepositoryImpl
) : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
        // A response with success false skips the save but still becomes data through
        // transformToModel, so the caller must check the flag.
        if (resultObj.success) repository.saveUserData(resultObj.data)
        return DataState.data(data = resultObj.transformToModel())
    }
}
