/*
 * Fills the fragment's form from an existing Service. After a short pause it sets origin and
 * destination and lets the fragment process them. It then shows price, payment type and service
 * type, and removes the nearby cab markers from the map.
 */
package pe.renrarix.pasajero.ui.main.service

import kotlinx.coroutines.delay
import pe.renrarix.core.ext.toReadable
import pe.renrarix.core.model.Service

internal class ApplyDefaultServiceData(
    private val fragment: ServiceFragment,
    private val service: Service
) {
    suspend operator fun invoke() {
        // Suspends for 500 ms without blocking the thread before any binding is touched.
        delay(500L)
        fragment.binding.origin = service.origin
        fragment.binding.destination = service.destination
        fragment.handleOriginAndDestination(
            service.origin,
            service.destination
        )

        fragment.binding.price.text = service.payment.total.toReadable()
        fragment.binding.paymentType = service.payment.type
        fragment.binding.serviceType = service.serviceType

        for (marker in fragment.nearCabsMarkers)
            marker.remove()
    }
}
