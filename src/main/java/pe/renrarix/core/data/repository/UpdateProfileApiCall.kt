/*
 * Builds the multipart form for a profile update and sends it through the repository's api. Each
 * field becomes a plain-text part keyed by its form name, and an optional photo becomes a PNG file
 * part. The id of the promo read from promoDao is added as the last part.
 */
package pe.renrarix.core.data.repository

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import pe.renrarix.core.data.remote.GenericResponse

internal suspend fun UserRepositoryImpl.updateProfileApiCall(
    photoFile: File?,
    names: String,
    email: String,
    password: String,
    phoneNumber: String,
    countryPhoneCode: String,
    sendReceipt: Boolean
): GenericResponse<Unit> {
    val requestFile = photoFile?.asRequestBody("image/png".toMediaType())

    // LinkedHashMap keeps parts in insertion order, so the photo, when present, is the first part.
    val map: MutableMap<String, RequestBody> = LinkedHashMap()

    if (requestFile != null) {
        // The part name carries the filename so the multipart header is built as a file part
        map["fotoPerfil\"; filename=\"" + photoFile!!.name + "\""] = requestFile
    }

    val namesBody = names.toRequestBody("text/plain".toMediaType())
    map["nombres"] = namesBody

    val emailBody = email.toRequestBody("text/plain".toMediaType())
    map["email"] = emailBody

    val passwordBody = password.toRequestBody("text/plain".toMediaType())
    map["clave"] = passwordBody

    val phoneNumberBody = phoneNumber.toRequestBody("text/plain".toMediaType())
    map["celular"] = phoneNumberBody

    val countryPhoneCodeBody = countryPhoneCode.toRequestBody("text/plain".toMediaType())
    map["codPais"] = countryPhoneCodeBody

    // The flag is sent as the text "true" or "false".
    val sendReceiptBody =
        sendReceipt.toString().toRequestBody("text/plain".toMediaType())
    map["envioRecibo"] = sendReceiptBody

    // With no promo stored, promocion is still sent, as an empty text part rather than being left
    // out.
    val promo = promoDao.getPromoSimple()
    val promoBody = (promo?.id ?: "").toRequestBody("text/plain".toMediaType())
    map["promocion"] = promoBody

    return api.updateProfile(map)
}
