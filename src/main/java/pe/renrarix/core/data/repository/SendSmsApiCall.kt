/*
 * Sends an SMS request for a phone number and country through api.sendSms and returns the server's
 * response unchanged.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SendSmsRequest

internal suspend fun UserRepositoryImpl.sendSmsApiCall(
    phoneNumber: String,
    phoneCountryCode: String,
    countryIsoCode: String,
    fromLogin: Boolean,
    clientId: String
): GenericResponse<Unit> = api.sendSms(
    SendSmsRequest(
        phoneNumber = phoneNumber,
        countryPhoneCode = phoneCountryCode,
        countryIsoCode = countryIsoCode,
        fromLogin = fromLogin,
        clientId = clientId,
        appSignature = preferenceStorage.appSignature
    )
)
