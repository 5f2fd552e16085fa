/*
 * Turns a profile response into a User state. A response without an id yields an error state with
 * an empty message. Otherwise the repository stores the user data first, and then the mapped model
 * is returned.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.UserResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.User

internal class GetProfileSuccessHandler(
    private val apiCall: ApiResult<UserResponse>,
    private val repository: UserRepositoryImpl
) : ApiResponseHandler<User, UserResponse>(apiCall) {

    override suspend fun handleSuccess(resultObj: UserResponse): DataState<User> {
        if (resultObj.id == null) {
            return DataState.error("")
        }
        // Storing happens before the mapping, so repository data is updated whenever an id is
        // present.
        repository.updateUserData(resultObj)
        return DataState.data(data = resultObj.transform())
    }

}
