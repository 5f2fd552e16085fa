/*
 * Builds a high-accuracy location request: updates about every 8 s, never faster than every 4 s,
 * and only after moving at least 20 metres.
 */
package pe.renrarix.pasajero.ui.main.service

import com.google.android.gms.location.LocationRequest

internal object LocationRequestFactory : () -> LocationRequest {
    override fun invoke() = LocationRequest().apply {
        setInterval(8000L)
        setFastestInterval(4000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        setSmallestDisplacement(20f)
    }
}
