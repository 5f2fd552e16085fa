/*
 * Handles a successful profile-update response by mirroring the change into the locally stored
 * user and then mapping the body to Generic. Local state is changed only when the body's success
 * flag is set.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.transformToModel
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Generic

internal class UpdateProfileResponseHandler(
    private val apiCall: ApiResult<GenericResponse<Unit>>,
    private val repository: UserRepositoryImpl,
    private val names: String,
    private val email: String,
    private val phoneNumber: String,
    private val countryPhoneCode: String,
    private val sendReceipt: Boolean
) : ApiResponseHandler<Generic, GenericResponse<Unit>>(apiCall) {
    override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
        if (resultObj.success) {
            // If getSimple returns null, apply and let are skipped, so nothing is written.
            repository.userDao.getSimple()?.apply {
                // Photo URLs are replaced only when the server returns them, while the text fields
                // always take the submitted values.
                resultObj.photo?.let { photo = it }
                resultObj.photoThumb?.let { photoThumb = it }
                this.names = this@UpdateProfileResponseHandler.names
                this.email = this@UpdateProfileResponseHandler.email
                this.phoneNumber = this@UpdateProfileResponseHandler.phoneNumber
                // The user has no countryPhoneCode member, so the plain name resolves to the
                // handler's property.
                this.countryPhoneCod = countryPhoneCode
                this.sendReceipt = this@UpdateProfileResponseHandler.sendReceipt
            }?.let { repository.userDao.update(it) }
        }
        return DataState.data(data = resultObj.transformToModel())
    }
}
