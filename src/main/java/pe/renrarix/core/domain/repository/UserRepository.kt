/*
 * Declares the account operations for the current User: sign-in by email or phone, SMS code
 * sending and validation, registration, password recovery, logout, profile fetch and update,
 * comments and promo codes. Almost every call both suspends and returns a Flow of DataState, so
 * callers need a coroutine to get the Flow and again to collect it. get streams the stored User or
 * null, and getSimple reads it once.
 */
package pe.renrarix.core.domain.repository

import java.io.File

import kotlinx.coroutines.flow.Flow

import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.User

interface UserRepository {

    suspend fun getPromoCodes(): Flow<DataState<List<Promo>>>

    suspend fun get(): Flow<User?>

    suspend fun getSimple(): User?

    suspend fun updateDefaultUserPaymentMethod(paymentType: PaymenType)

    /**
     * socialNetworkId defaults to empty, so a plain email sign-in can omit it.
     */
    suspend fun signInWithEmail(
        email: String,
        password: String,
        socialNetworkId: String = "",
    ): Flow<DataState<Generic>>

    suspend fun signInWithPhone(
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        password: String,
    ): Flow<DataState<Generic>>

    /**
     * fromLogin and clientId default to false and empty for callers that do not pass them.
     */
    suspend fun sendSms(
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        fromLogin: Boolean = false,
        clientId: String = "",
    ): Flow<DataState<Generic>>

    suspend fun validateSmsCode(
        code: String,
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        clientId: String = "",
    ): Flow<DataState<Generic>>

    /**
     * photo is optional here, as photoFile is in updateProfile.
     */
    suspend fun register(
        email: String,
        password: String,
        socialNetworkId: String = "",
        names: String = "",
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        photo: File? = null,
    ): Flow<DataState<Generic>>

    suspend fun recoveryPassword(email: String): Flow<DataState<Generic>>

    suspend fun logout(): Flow<DataState<Generic>>

    suspend fun sendComments(comments: String): Flow<DataState<Generic>>

    suspend fun fetchMinimumRate(latitude: Double, longitude: Double)

    /**
     * photoFile is nullable, so a profile update can be sent without a file.
     */
    suspend fun updateProfile(
        names: String,
        email: String,
        phoneNumber: String,
        countryPhoneCode: String,
        password: String,
        sendReceipt: Boolean,
        photoFile: File?,
    ): Flow<DataState<Generic>>

    suspend fun getProfile(): Flow<DataState<User>>
}
