package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SendServiceRequest
import pe.renrarix.core.data.remote.SendServiceResponse
import pe.renrarix.core.model.Service

/**
 * Origin and destination each go as an address with its latitude and longitude. The discount id
 * comes from the locally stored promo and is null when none is stored.
 */
internal suspend fun ServiceRepositoryImpl.sendServiceApiCall(
    service: Service
): GenericResponse<SendServiceResponse> {
    val requestBody = SendServiceRequest(
        originDirection = service.origin.address,
        originReference = service.origin.secondaryAddress,
        originLatitude = service.origin.latitude,
        originLongitude = service.origin.longitude,
        destinationDirection = service.destination.address,
        destinationLatitude = service.destination.latitude,
        destinationLongitude = service.destination.longitude,
        price = service.payment.total,
        serviceType = service.serviceType.tipo,
        paymentType = service.payment.type.tipo,
        promoCode = promoDao.getPromoSimple()?.id
    )
    return api.sendSolicitude(requestBody)
}
