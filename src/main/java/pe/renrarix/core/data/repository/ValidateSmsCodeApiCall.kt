/*
 * Extends UserRepositoryImpl with a call that packs an SMS code and the phone details into one
 * ValidateSmsCodeRequest and returns the API's generic response unchanged.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.ValidateSmsCodeRequest

internal suspend fun UserRepositoryImpl.validateSmsCodeApiCall(
    code: String,
    phoneNumber: String,
    phoneCountryCode: String,
    countryIsoCode: String,
    clientId: String
): GenericResponse<Unit> {
    // The phoneCountryCode argument is sent as the request's countryPhoneCode field.
    return api.validateSmsCode(
        request = ValidateSmsCodeRequest(
            code = code,
            phoneNumber = phoneNumber,
            countryPhoneCode = phoneCountryCode,
            countryIsoCode = countryIsoCode,
            clientId = clientId
        )
    )
}
