/*
 * Runs registration as a cold flow: it emits a loading state first, then exactly one final state
 * from the wrapped api call.
 */
package pe.renrarix.core.data.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.util.safeApiCall
import pe.renrarix.core.model.Generic

internal suspend fun UserRepositoryImpl.registerFlow(
    photo: File?,
    phoneNumber: String,
    phoneCountryCode: String,
    names: String,
    email: String,
    password: String,
    socialNetworkId: String
): Flow<DataState<Generic>> = flow<DataState<Generic>> {
    emit(DataState.loading(true))
    val apiCall = safeApiCall { registerApiCall(photo,phoneNumber,phoneCountryCode,names,email,password,socialNetworkId) }
    // The handler is given the repository so it can store the user data on success.
    val result = RegisterResultHandler(apiCall, this@registerFlow).getResult()
    emit(result)
}
