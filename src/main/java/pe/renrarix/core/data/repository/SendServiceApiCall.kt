package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SendServiceRequest
import pe.renrarix.core.data.remote.SendServiceResponse
import pe.renrarix.core.model.Service

/**
 * Destination coordinates map to latitude/longitude, unlike originLat/originLng. The discount id
 * comes from the locally stored promo and is null when none is stored.
 */
internal suspend fun ServiceRepositoryImpl.sendServiceApiCall(
    service: Service
): GenericResponse<SendServiceResponse> {
    val requestBody = SendServiceRequest(
        origin = service.origin.address,
        originReference = service.origin.secondaryAddress,
        originLat = service.origin.latitude,
        originLng = service.origin.longitude,
        destination = service.destination.address,
        latitude = service.destination.latitude,
        longitude = service.destination.longitude,
        total = service.payment.total,
        serviceType = service.serviceType.tipo,
        paymentType = service.payment.type.tipo,
        idDiscountClient = promoDao.getPromoSimple()?.id
    )
    return api.sendSolicitude(requestBody)
}
