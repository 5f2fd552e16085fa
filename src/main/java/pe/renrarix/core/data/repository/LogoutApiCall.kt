/*
 * Sends the logout request with the cached user's id, or an empty id when no user is stored.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.ClientIdRequest
import pe.renrarix.core.data.remote.GenericResponse

internal class LogoutApiCall(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke(): GenericResponse<Unit> = repository.api
        .logout(ClientIdRequest(repository.userDao.getSimple()?.id ?: ""))
}
