/*
 * Supplies the success branch of ApiResponseHandler for a phone login: the body's user data is
 * stored through saveUserData only when its success flag is set, and the body is mapped to Generic
 * either way.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.UserResponse
import pe.renrarix.core.data.remote.transformToModel
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

internal class SignInWithPhoneResponseHandler(
    private val apiCall: ApiResult<GenericResponse<UserResponse>>,
    private val repository: UserRepositoryImpl
) : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
        // A body with success false still yields a data state, not an error state.
        if (resultObj.success) {
            repository.saveUserData(resultObj.data)
        }
        return DataState.data(data = resultObj.transformToModel())
    }
}
