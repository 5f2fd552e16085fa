/*
 * Declares the service operations: fee and routing queries, sending a Service and accepting or
 * declining the drivers offered for it, cancelling, rating, and keeping a current Service that can
 * be saved, deleted, observed through getCurrent or read once through getSimple. Most calls return
 * a Flow of DataState, while the status updates by id and the nearest-cab lookup are plain
 * suspending calls.
 */
package pe.renrarix.core.domain.repository

import kotlinx.coroutines.flow.Flow

import pe.renrarix.core.data.DataState
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.NearCab
import pe.renrarix.core.model.ReferenceFee
import pe.renrarix.core.model.RoutingTimeWithCoordinates
import pe.renrarix.core.model.Service

interface ServiceRepository {

    /**
     * Takes the origin and destination as separate latitude and longitude pairs.
     */
    fun getReferenceFee(
        originLatitude: Double,
        originLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double,
    ): Flow<DataState<ReferenceFee>>

    fun getRouting(): Flow<DataState<RoutingTimeWithCoordinates>>

    fun sendService(service: Service): Flow<DataState<Generic>>

    fun getDriversForService(): Flow<DataState<List<Driver>>>

    fun cancelSolicitude(): Flow<DataState<Generic>>

    fun cancelService(reason: String): Flow<DataState<Generic>>

    fun acceptDriver(driver: Driver): Flow<DataState<Generic>>

    fun declineDriver(driver: Driver): Flow<DataState<Generic>>

    suspend fun deleteCurrentService()

    suspend fun saveCurrentService(service: Service)

    /**
     * It suspends and also returns a Flow, so callers need a coroutine to obtain the Flow and
     * again to collect it.
     */
    suspend fun updateServiceStatus(): Flow<DataState<Generic>>

    suspend fun getNearestCabs(latitude: Double, longitude: Double): List<NearCab>

    fun getCurrent(): Flow<Service?>

    suspend fun getSimple(): Service?

    fun getHistory(start: Int, end: Int): Flow<DataState<List<Service>>>

    /**
     * It neither suspends nor wraps its result, unlike getCurrent and getSimple.
     */
    fun getDefaultServiceData(): Service


    suspend fun updateServiceWithStatus(serviceId: String, status: Int)

    suspend fun updateServiceStatusWithDriver(serviceId: String, status: Int, coordinates: List<Double>)

    fun ratingService(rating: Int, message: String): Flow<DataState<Generic>>
}
