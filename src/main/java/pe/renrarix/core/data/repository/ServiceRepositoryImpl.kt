/*
 * Keeps the rider's one current service in a local Room table and drives its lifecycle against the
 * remote Api: fee quotes, sending the request, driver auction offers, status and route tracking,
 * cancelling, rating and history. Most remote operations are cold flows that first emit a loading
 * state, run the call inside safeApiCall and emit what a response handler's getResult returns.
 * Most also attach a catch step that hands thrown errors to an error emitter. Requests that need
 * an id read the stored service through serviceDao.getSimple, so a service must be saved before
 * auction or cancel calls are made. Accepting a driver and status pushes write back to that same
 * row, and preference values tied to the active service are reset when it is deleted.
 */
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
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.data.remote.CancelServiceRequest
import pe.renrarix.core.data.remote.CancelSolicitudeRequest
import pe.renrarix.core.data.remote.GeneralAuctionRequest
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.NearCabRequest
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.remote.transformToModel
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

/**
 * One injected instance is shared, so the lazily created DAOs below are looked up from the
 * database once and then reused by every caller.
 */
@Singleton
class ServiceRepositoryImpl @Inject constructor(
    val api: Api,
    private val database: RenrarixDatabase,
    val preferenceStorage: PreferenceStorage
) : ServiceRepository {

    /**
     * Resolved on first access rather than at construction, so building the repository does not
     * touch the database.
     */
    internal val serviceDao by lazy { database.serviceDao() }
    internal val promoDao by lazy { database.promoDao() }

    /**
     * Resets per-service preference values along with the row: elapsed seconds go to 0, the
     * in-site dialog is enabled again, the in-site sound is turned off and the driver photo is
     * emptied, so nothing from the finished service carries into the next one.
     */
    override suspend fun deleteCurrentService() {
        preferenceStorage.currentSecondsPassed = 0
        preferenceStorage.showInSiteDialog = true
        preferenceStorage.soundServiceInSite = false
        preferenceStorage.driverPhoto = ""
        serviceDao.delete()
    }

    override suspend fun saveCurrentService(service: Service) {
        serviceDao.insert(service)
    }

    /**
     * Built through Service.service with DefaultServiceSetter; nothing is read from or written to
     * storage.
     */
    override fun getDefaultServiceData(): Service {
        return Service.service(DefaultServiceSetter)
    }

    override suspend fun getSimple(): Service? {
        return serviceDao.getSimple()
    }

    /**
     * Unlike getSimple, which reads once, this returns the DAO's flow, so collectors can follow
     * later inserts, updates and the delete.
     */
    override fun getCurrent(): Flow<Service?> {
        return serviceDao.get()
    }

    /**
     * A thrown exception, a false success flag and null data all end as an empty list, so callers
     * cannot tell "no cabs nearby" from a failed request.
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

    /**
     * The handler is given this repository as well as the api result, so it can work with the
     * stored service when it builds its result.
     */
    override suspend fun updateServiceStatus(): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall {
            updateServiceStatusApiCall()
        }
        emit(
            UpdateServiceStatusHandler(apiResult, this@ServiceRepositoryImpl).getResult()
        )
    }.catch { cause ->
        emitUpdateServiceStatusError(cause)
    }

    override fun getRouting(): Flow<DataState<RoutingTimeWithCoordinates>> = flow {
        emit(DataState.loading(true))
        // The route is asked from the stored service's driver to its destination. When none
        // exists, both waypoints are sent as "null,null".
        val service = serviceDao.getSimple()
        val apiResult = safeApiCall {
            getRoutingApiCall(service)
        }
        emit(
            RoutingResponseHandler(apiResult).getResult()
        )
    }.catch { cause ->
        emitRoutingError(cause)
    }

    /**
     * The rating and message go to the server unchanged; as with status updates, the handler also
     * receives the repository.
     */
    override fun ratingService(rating: Int, message: String): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { ratingServiceApiCall(rating, message) }
        emit(RatingResponseHandler(apiResult, this@ServiceRepositoryImpl).getResult())
    }.catch { cause ->
        emitRatingServiceError(cause)
    }

    /**
     * Applies only when a service is stored and its serviceId equals the given one; updates for
     * any other service are ignored. The integer status is mapped to a state through
     * EstadoServicio.find.
     */
    override suspend fun updateServiceWithStatus(serviceId: String, status: Int) {
        val service = serviceDao.getSimple()
        if (service != null) {
            if (service.serviceId == serviceId) {
                val estadoServicio = EstadoServicio.find(status)
                service.estado = estadoServicio
                serviceDao.update(service)
            }
        }
    }

    override suspend fun updateServiceStatusWithDriver(
        serviceId: String,
        status: Int,
        coordinates: List<Double>
    ) {
        val service = serviceDao.getSimple()
        if (service != null) {
            if (service.serviceId == serviceId) {
                val estadoServicio = EstadoServicio.find(status)
                service.estado = estadoServicio
                // With an empty list the new status is still saved and only the position is kept.
                // When the stored service has no driver, the safe calls skip the position too.
                if (coordinates != null && coordinates.isNotEmpty()) {
                    // coordinates arrive as [latitude, longitude]
                    service.driver?.longitude = coordinates[1]
                    service.driver?.latitude = coordinates[0]
                }
                serviceDao.update(service)
            }
        }
    }

    /**
     * The request carries the stored service's id together with the driver's auction id, driver
     * id, offered price and cab id; on a true success flag the driver is written into the stored
     * service.
     */
    override fun acceptDriver(driver: Driver): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.acceptAuction(auctionRequest(driver)) }
        emit(
            object : ApiResponseHandler<Generic, GenericResponse<AcceptAuctionResponse>>(apiResult) {
                override suspend fun handleSuccess(resultObj: GenericResponse<AcceptAuctionResponse>): DataState<Generic> {
                    // A false success flag means the driver was not secured. The stored service is
                    // left untouched and the server's message comes back with success false.
                    if (resultObj.success) {
                        saveDriverToCurrentService(driver, resultObj.data)
                        return DataState.data(message = "DRIVER_ACCEPTED")
                    } else {
                        return DataState.data(resultObj.message, resultObj.transformToModel())
                    }
                }
            }.getResult()
        )
    }.catch { cause -> emit(DataState.error(cause)) }

    override fun declineDriver(driver: Driver): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.declineAuction(auctionRequest(driver)) }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Unit>>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> {
                return DataState.data(resultObj.message, resultObj.transformToModel())
            }

        }.getResult())
    }.catch { cause -> emitDeclineError(cause) }

    /**
     * Sends the stored service's local id, or "" when none is stored. No catch step is attached
     * here, unlike declineDriver.
     */
    override fun cancelSolicitude(): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { api.cancelSolicitude(CancelSolicitudeRequest(serviceDao.getSimple()?.id ?: "")) }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Unit>>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> =
                DataState.data(data = resultObj.transformToModel())
        }.getResult())
    }

    /**
     * Sends serviceId, the value filled in from the auction response when a driver is accepted,
     * rather than the local id that cancelSolicitude uses.
     */
    override fun cancelService(reason: String): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall {
            api.cancelService(CancelServiceRequest(serviceId = serviceDao.getSimple()?.serviceId ?: "", reason = reason))
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Unit>>(response = apiResult) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Unit>): DataState<Generic> =
                DataState.data(message = resultObj.message)
        }.getResult())
    }

    override fun getDriversForService(): Flow<DataState<List<Driver>>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall { fetchDriversForService() }
        emit(DriversResponseHandler(apiResult).getResult())
    }.catch { cause ->
        emitDriversError(cause)
    }

    /**
     * Emits no loading state first; start and end are passed to fetchHistory unchanged.
     */
    override fun getHistory(start: Int, end: Int): Flow<DataState<List<Service>>> = flow {
        val result = safeApiCall { fetchHistory(start, end) }
        emit(HistoryResponseHandler(result).getResult())
    }.catch { cause -> emitHistoryError(cause) }

    /**
     * Like getHistory, this emits only the handler's result, with no loading state before it.
     */
    override fun getReferenceFee(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double
    ): Flow<DataState<ReferenceFee>> = flow {
        val result = safeApiCall {
            fetchReferenceFee(
                originLatitude,
                originLongitude,
                destinationLatitude,
                destinationLongitude
            )
        }
        emit(ReferenceFeeResponseHandler(result).getResult())
    }.catch { cause -> emitReferenceFeeError(cause) }

    /**
     * A stored promo with a nonzero discount is copied into the passed service's payment before
     * sending. For example, discount 5.0 sets totalPromo to 5.0, while discount 0.0 or no promo
     * leaves the caller's totalPromo as it was.
     */
    override fun sendService(service: Service): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        promoDao.getPromoSimple()?.let { promo ->
            if (promo.discount != 0.0)
                service.payment.totalPromo = promo.discount
        }
        val apiResult = safeApiCall { sendServiceApiCall(service) }
        emit(SendServiceResponseHandler(apiResult, service, this@ServiceRepositoryImpl).getResult())
    }.catch { cause -> emitSendServiceError(cause) }

    /**
     * Does nothing when no service is stored, and in that case the driver photo is not saved
     * either. The driver and the ACEPTADO state are always set. With null auction data, serviceId
     * and trackingCode keep their old values. The driver object is changed in place, so the
     * caller's instance also gets the cab fields, and missing rating and travel counts become 0.0
     * and 0.
     */
    private suspend fun saveDriverToCurrentService(
        driver: Driver,
        resultObj: AcceptAuctionResponse?
    ) {
        val currentService = serviceDao.getSimple()
        if (currentService != null) {
            preferenceStorage.driverPhoto = driver.photo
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

    /**
     * The auction answer for a driver's offer on the stored service's request.
     */
    private suspend fun auctionRequest(driver: Driver) = GeneralAuctionRequest(
        serviceDao.getSimple()?.id ?: "", driver.auctionId, driver.id, driver.priceOffered, driver.cabId
    )
}
