/*
 * Turns a coordinate pair into an address and writes it into the fragment's binding, as the origin
 * or the destination depending on type. It sets both the visible text and a Direction holding the
 * address and coordinates.
 */
package pe.renrarix.pasajero.ui.main.service

import android.content.Context
import pe.renrarix.core.ext.getAddressFromCoordinates
import pe.renrarix.core.model.Direction

internal class AddressLookup(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val type: String,
    private val fragment: ServiceFragment
) {
    /**
     * Writes view text directly, so it must run where the fragment's views may be touched.
     */
    operator fun invoke() {
        val address = context.getAddressFromCoordinates(
            latitude,
            longitude
        )

        // Only the exact string "origin" selects the origin fields. Any other type value,
        // including a misspelling or different casing, updates the destination.
        if (type == "origin") {
            fragment.binding.originDirection.text = address
            fragment.binding.origin = Direction(
                address = address,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            fragment.binding.destinationDirection.text = address
            fragment.binding.destination = Direction(
                address = address,
                latitude = latitude,
                longitude = longitude
            )
        }

    }
}
