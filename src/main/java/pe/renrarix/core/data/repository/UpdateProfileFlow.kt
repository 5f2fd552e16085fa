/*
 * Runs a profile update as a cold Flow: it emits a loading state, performs the multipart call
 * inside safeApiCall, and then lets UpdateProfileResponseHandler turn the result into the final
 * DataState.
 */
package pe.renrarix.core.data.repository

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.util.safeApiCall
import pe.renrarix.core.model.Generic

fun UserRepositoryImpl.updateProfileFlow(
    photoFile: File?,
    names: String,
    email: String,
    password: String,
    phoneNumber: String,
    countryPhoneCode: String,
    sendReceipt: Boolean
): Flow<DataState<Generic>> = flow {

    emit(DataState.loading(true))

    val resObj = safeApiCall {
        updateProfileApiCall(
            photoFile,
            names,
            email,
            password,
            phoneNumber,
            countryPhoneCode,
            sendReceipt
        )
    }

    // The submitted values are passed again because the handler copies them into the local user
    // record on success.
    val handler = UpdateProfileResponseHandler(
        resObj,
        this@updateProfileFlow,
        names,
        email,
        phoneNumber,
        countryPhoneCode,
        sendReceipt
    )

    emit(handler.getResult())

}
