package pe.renrarix.core.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.data.remote.AcceptAuctionResponse
import pe.renrarix.core.data.remote.AcceptDriverRequest
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.data.remote.CancelServiceRequest
import pe.renrarix.core.data.remote.CancelServiceResponse
import pe.renrarix.core.data.remote.CurrentServiceResponse
import pe.renrarix.core.data.remote.DeclineDriverRequest
import pe.renrarix.core.data.remote.DeclineDriverResponse
import pe.renrarix.core.data.remote.DriversForServiceResponse
import pe.renrarix.core.data.remote.NearCabRequest
import pe.renrarix.core.data.remote.RatingRequest
import pe.renrarix.core.data.remote.ReferenceFeeResponse
import pe.renrarix.core.data.remote.ReferenceFeeUCRequest
import pe.renrarix.core.data.remote.RoutingTimeWithCoordinatesResponse
import pe.renrarix.core.data.remote.RoutingWithCoordinatesRequest
import pe.renrarix.core.data.remote.ServiceHistoryRequest
import pe.renrarix.core.data.remote.ServiceHistoryResponse
import pe.renrarix.core.data.remote.ServiceUCResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.safeApiCall
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.NearCab
import pe.renrarix.core.model.ReferenceFee
import pe.renrarix.core.model.RoutingTimeWithCoordinates
import pe.renrarix.core.model.Service

@Singleton
class ServiceRepositoryImpl @Inject constructor(
    val api: Api,
    private val database: RenrarixDatabase,
    val preferenceStorage: PreferenceStorage
) : ServiceRepository {

    /**
     * The DAOs are looked up from the database on first use and then reused for this singleton's
     * lifetime.
     */
    private val serviceDao by lazy { database.serviceDao() }
    private val promoDao by lazy { database.promoDao() }

    /**
     * This resets the per-service preferences before deleting the stored rows: the elapsed-seconds
     * counter goes back to 0, the in-site dialog will show again, the in-site sound flag is
     * cleared and the driver photo is blanked.
     */
    override suspend fun deleteCurrentService() {
        preferenceStorage.setCurrentSecondsPassed(0)
        preferenceStorage.showInSiteDialog = true
        preferenceStorage.soundServiceInSite = false
        preferenceStorage.driverPhoto = ""
        serviceDao.delete()
    }

    override suspend fun saveCurrentService(service: Service?) {
        serviceDao.insert(service)
    }

    override fun getDefaultServiceData(): Service {
        return Service.service { }
    }

    override suspend fun getSimple(): Service? {
        return serviceDao.getSimple()
    }

    override fun getCurrent(): Flow<Service> {
        return serviceDao.get()
    }

    /**
     * Any thrown exception or unsuccessful response yields an empty list, the same result as
     * having no cabs nearby.
     */
    override suspend fun getNearestCabs(latitude: Double, longitude: Double): List<NearCab> {
        return try {
            val data = NearCabRequest(latitude = latitude, longitude = longitude)
            val response = api.getNearestCabs(data)
            if (response.success) {
                response.data?.map { it.transform() } ?: emptyList()
            } else emptyList()
        } catch (exception: Exception) {
            emptyList()
        }
    }

    override suspend fun updateServiceStatus(): Flow<DataState<Generic>> = flow {
        // Loading is emitted first. The trailing catch turns anything thrown later into an error
        // state for the collector.
        emit(DataState.loading(true))
        val apiResult = safeApiCall {
            api.getCurrentService()
        }
        emit(
            object : ApiResponseHandler<Generic, CurrentServiceResponse>(apiResult) {
                override suspend fun handleSuccess(resultObj: CurrentServiceResponse): DataState<Generic> {
                    // The stored service is updated only when the response carries data. The
                    // message is returned either way.
                    resultObj.data?.let { currentService ->
                        serviceDao.update(currentService.transform())
                    }
                    return DataState.data(resultObj.message)
                }
            }.getResult()
        )
    }.catch { cause ->
        emit(DataState.error(cause))
    }

    override fun getRouting(): Flow<DataState<RoutingTimeWithCoordinates>> = flow {
        emit(DataState.loading(true))
        // The request is built from the stored service. When none exists, serviceId is sent empty
        // and all coordinates are null.
        val service = serviceDao.getSimple()
        val apiResult = safeApiCall {
            val request = RoutingWithCoordinatesRequest(
                serviceId = service?.serviceId.orEmpty(),
                cabLatitude = service?.driver?.latitude,
                cabLongitude = service?.driver?.longitude,
                originLatitude = service?.origin?.latitude,
                originLongitude = service?.origin?.longitude,
                destinationLatitude = service?.destination?.latitude,
                destinationLongitude = service?.destination?.longitude
            )
            api.getRouting(request)
        }
        emit(
            object : ApiResponseHandler<RoutingTimeWithCoordinates, RoutingTimeWithCoordinatesResponse?>(apiResult) {
                override suspend fun handleSuccess(resultObj: RoutingTimeWithCoordinatesResponse): DataState<RoutingTimeWithCoordinates> =
                    DataState.data(data = resultObj.data)
            }.getResult()
        )
    }.catch { cause ->
        emit(DataState.error(error = cause))
    }

    override fun ratingService(rating: Int, message: String): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.postRating(RatingRequest(rating = rating, message = message)) }
        emit(object : ApiResponseHandler<Generic, Generic?>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: Generic): DataState<Generic> {
                // A successful rating ends the trip locally by clearing the stored service and its
                // preferences.
                deleteCurrentService()
                return DataState.data(resultObj)
            }
        }.getResult())
    }.catch { cause ->
        emit(DataState.error(cause))
    }

    override suspend fun updateServiceWithStatus(serviceId: String?, status: Int) {
        val service = serviceDao.getSimple()
        if (service != null) {
            // Status events for any other service id are ignored, and so is every event when
            // nothing is stored.
            if (service.serviceId == serviceId) {
                val estadoServicio = EstadoServicio.find(status)
                service.estado = estadoServicio
                serviceDao.update(service)
            }
        }
    }

    override suspend fun updateServiceStatusWithDriver(
        serviceId: String?,
        status: Int,
        coordinates: List<Double>?
    ) {
        val service = serviceDao.getSimple()
        if (service != null) {
            if (service.serviceId == serviceId) {
                val estadoServicio = EstadoServicio.find(status)
                service.estado = estadoServicio
                // Only a non-empty list moves the driver. A null or empty list updates the status
                // alone.
                if (coordinates != null && coordinates.isNotEmpty()) {
                    // coordinates arrive as [longitude, latitude]
                    service.driver?.longitude = coordinates[0]
                    // The caller's Driver object is changed in place, so the same instance stored
                    // on the service also carries these fields.
                    service.driver?.latitude = coordinates[1]
                }
                serviceDao.update(service)
            }
        }
    }

    override fun acceptDriver(driver: Driver): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.acceptDriver(AcceptDriverRequest(carId = driver.cabId)) }
        emit(
            object : ApiResponseHandler<Generic, AcceptAuctionResponse?>(apiResult) {
                override suspend fun handleSuccess(resultObj: AcceptAuctionResponse): DataState<Generic> {
                    // A false success flag means the driver was not secured. The stored service is
                    // left untouched and a message state is returned instead of data.
                    if (resultObj.success) {
                        saveDriverToCurrentService(driver, resultObj)
                        return DataState.data(message = "DRIVER_ACCEPTED")
                    } else {
                        return DataState.message(message = "DRIVER_NOT_AVAIABLE")
                    }
                }
            }.getResult()
        )
    }.catch { cause -> emit(DataState.error(cause)) }

    override fun declineDriver(driver: Driver): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.declineDriver(DeclineDriverRequest(carId = driver.cabId)) }
        emit(object : ApiResponseHandler<Generic, DeclineDriverResponse>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: DeclineDriverResponse): DataState<Generic> {
                return DataState.message(message = resultObj.description)
            }

        }.getResult())
    }.catch { cause -> emit(DataState.error(cause)) }

    /**
     * This flow has no catch, so an exception thrown outside safeApiCall reaches the collector.
     */
    override fun cancelSolicitude(): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.cancelSolicitude() }
        emit(object : ApiResponseHandler<Generic, Generic>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: Generic): DataState<Generic> =
                DataState.data(resultObj)
        }.getResult())
    }

    /**
     * This flow has no catch, so an exception thrown outside safeApiCall reaches the collector.
     */
    override fun cancelService(reason: String): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.cancelService(CancelServiceRequest(reason)) }
        emit(object : ApiResponseHandler<Generic, CancelServiceResponse>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: CancelServiceResponse): DataState<Generic> =
                DataState.data(message = resultObj.description)
        }.getResult())
    }

    override fun getDriversForService(): Flow<DataState<List<Driver>>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.getDriversForService() }
        emit(object : ApiResponseHandler<List<Driver>, List<DriversForServiceResponse>?>(apiResult) {
            override suspend fun handleSuccess(resultObj: List<DriversForServiceResponse>): DataState<List<Driver>> {
                val data = resultObj.map { it.transform() }
                return DataState.data(data = data)
            }
        }.getResult())
    }.catch { cause ->
        emit(DataState.error(error = cause))
    }

    /**
     * No loading state is emitted here, and start and end are sent exactly as given.
     */
    override fun getHistory(start: Int, end: Int): Flow<DataState<List<Service>>> = flow {
        val result = safeApiCall { api.getServiceHistory(ServiceHistoryRequest(start, end)) }
        emit(object : ApiResponseHandler<List<Service>, List<ServiceHistoryResponse>?>(result) {
            override suspend fun handleSuccess(resultObj: List<ServiceHistoryResponse>): DataState<List<Service>> {
                val data = resultObj.map { it.transform() }
                return DataState.data(data = data)
            }
        }.getResult())
    }.catch { cause -> emit(DataState.error(error = cause)) }

    /**
     * No loading state is emitted here. The caller's coordinates are passed straight into the
     * request.
     */
    override fun getReferenceFee(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double
    ): Flow<DataState<ReferenceFee>> = flow {
        val result = safeApiCall {
            api.getReferenceFee(
                ReferenceFeeUCRequest(
                    originLatitude = originLatitude,
                    originLongitude = originLongitude,
                    destinationLatitude = destinationLatitude,
                    destinationLongitude = destinationLongitude
                )
            )
        }
        emit(object : ApiResponseHandler<ReferenceFee, ReferenceFeeResponse>(result) {
            override suspend fun handleSuccess(resultObj: ReferenceFeeResponse): DataState<ReferenceFee> {
                val data = resultObj.transform()
                return DataState.data(data = data)
            }
        }.getResult())
    }.catch { cause -> emit(DataState.error(error = cause)) }

    override fun sendService(service: Service): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        // A stored promo with a nonzero discount is copied into the payment before sending. A zero
        // discount leaves any existing totalPromo as it is.
        promoDao.getPromoSimple()?.let { promo ->
            if (promo.discount != 0.0)
                service.payment.totalPromo = promo.discount
        }
        val apiResult = safeApiCall { api.sendService(service.transform()) }
        emit(object : ApiResponseHandler<Generic, ServiceUCResponse>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: ServiceUCResponse): DataState<Generic> {
                // The service is saved locally whenever the handler succeeds, even if
                // resultObj.success is false. That flag is only passed on in the message, and a
                // missing id or tracking code is stored as an empty string.
                service.serviceId = resultObj.data?.serviceId.orEmpty()
                service.trackingCode = resultObj.data?.trackingCode.orEmpty()
                saveCurrentService(service)
                return DataState.message(resultObj.success, resultObj.description)
            }
        }.getResult())
    }.catch { cause -> emit(DataState.error(error = cause)) }

    /**
     * Does nothing when no service is stored locally. When there is a response, a missing field
     * falls back to an empty string, 0.0 or 0, and the service id and tracking code are replaced
     * by the response's values.
     */
    private suspend fun saveDriverToCurrentService(
        driver: Driver,
        resultObj: AcceptAuctionResponse?
    ) {
        val currentService = serviceDao.getSimple()
        if (currentService != null) {
            currentService.driver = driver
            currentService.estado = EstadoServicio.ACEPTADO
            resultObj?.let {
                driver.cabCode = it.cabCode.orEmpty()
                driver.cabPlate = it.cabPlate.orEmpty()
                driver.ranking = it.driverRating ?: 0.0
                driver.totalTravels = it.driverTravels ?: 0
                driver.phoneNumber = it.driverPhone.orEmpty()
                currentService.driver = driver
                currentService.serviceId = it.serviceId.orEmpty()
                currentService.trackingCode = it.trackingCode.orEmpty()
            }
            serviceDao.update(currentService)
        }
    }
}
