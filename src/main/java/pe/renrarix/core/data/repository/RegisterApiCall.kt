/*
 * Builds the registration request as a map of named multipart fields plus an optional photo and
 * sends it with api.register, returning the server's response unchanged. RegisterFlow wraps this
 * call in safeApiCall.
 */
package pe.renrarix.core.data.repository

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.UserResponse

internal suspend fun UserRepositoryImpl.registerApiCall(
    photo: File?,
    phoneNumber: String,
    phoneCountryCode: String,
    names: String,
    email: String,
    password: String,
    socialNetworkId: String
): GenericResponse<UserResponse> {
    // A null photo gives a null body, so no photo part is added; a present file is always labeled
    // image/png.
    val requestFile = photo?.asRequestBody("image/png".toMediaType())
    // Each key names one form field, and put replaces any earlier value under the same key.
    val multipartBody = mutableMapOf<String, RequestBody>().apply {
        // The part name carries the file name so the server receives it as an uploaded file
        requestFile?.let { put("fotoPerfil\"; filename=\"${photo?.name}\"", requestFile) }
        put("celular", phoneNumber.toRequestBody("text/plain".toMediaType()))
        put("codPais", phoneCountryCode.toRequestBody("text/plain".toMediaType()))
        put("nombres", names.toRequestBody("text/plain".toMediaType()))
        put("email", email.toRequestBody("text/plain".toMediaType()))
        put("clave", password.toRequestBody("text/plain".toMediaType()))
        put("tokenFB", socialNetworkId.toRequestBody("text/plain".toMediaType()))
        // The device token is read from preferenceStorage when the call runs, not passed in by the
        // caller.
        put("deviceToken", preferenceStorage.firebaseToken.toRequestBody("text/plain".toMediaType()))
        put("versionApp", "1.3.6".toRequestBody("text/plain".toMediaType()))
        put("tipoSO", "0".toRequestBody("text/plain".toMediaType()))
    }
    return api.register(multipartBody)
}
