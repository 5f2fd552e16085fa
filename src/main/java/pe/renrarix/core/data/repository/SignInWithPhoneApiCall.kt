/*
 * Sends a phone-number login through the repository's api, packing the number, country code,
 * password and stored firebaseToken into one request.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.LoginPhoneNumberRequest
import pe.renrarix.core.data.remote.UserResponse

internal suspend fun UserRepositoryImpl.signInWithPhoneApiCall(
    phoneNumber: String,
    phoneCountryCode: String,
    password: String
): GenericResponse<UserResponse> {
    // deviceToken is read from preferenceStorage at call time.
    val loginPhoneNumberRequest = LoginPhoneNumberRequest(
        phoneNumber = phoneNumber,
        countryPhoneCode = phoneCountryCode,
        password = password,
        deviceToken = preferenceStorage.firebaseToken
    )
    return api.loginPhoneNumber(loginPhoneNumberRequest)
}
