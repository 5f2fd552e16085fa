/*
 * Sends an email login request through the repository's api, with the stored firebaseToken as the
 * last request field.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.LoginEmailRequest
import pe.renrarix.core.data.remote.UserResponse

internal suspend fun UserRepositoryImpl.signInWithEmailApiCall(
    socialNetworkId: String,
    email: String,
    password: String
): GenericResponse<UserResponse> {
    // An empty socialNetworkId selects the EMAIL login type; any non-empty one selects FACEBOOK.
    val loginEmailRequest = LoginEmailRequest(
        if (socialNetworkId.isEmpty()) "EMAIL" else "FACEBOOK",
        email,
        password,
        socialNetworkId,
        preferenceStorage.firebaseToken
    )
    return api.login(loginEmailRequest)
}
