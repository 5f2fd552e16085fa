/*
 * Turns a successful drivers API result into a DataState holding domain Driver objects. It does
 * this by overriding the success step of ApiResponseHandler for the wrapped call.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.remote.DriverResponse
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.model.Driver

class DriversResponseHandler(
        private val apiCall: ApiResult<GenericResponse<List<DriverResponse>>>
) : ApiResponseHandler<List<Driver>, GenericResponse<List<DriverResponse>>>(apiCall) {

    override suspend fun handleSuccess(
            resultObj: GenericResponse<List<DriverResponse>>
    ): DataState<List<Driver>> {

        // A null data field yields a null list, not an empty one; otherwise each DriverResponse
        // becomes one Driver in the same order.
        val list = resultObj.data?.map { it.transform() }

        return DataState.data(data = list)
    }
}
