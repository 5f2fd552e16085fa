/*
 * Shows a price in the fragment's price field and blanks the field when the price is zero.
 */
package pe.renrarix.pasajero.ui.main.service

import pe.renrarix.core.ext.toReadable

internal class PriceUpdater(
    private val fragment: ServiceFragment
): (Double) -> Unit {
    override fun invoke(price: Double) {
        // The comparison is exact: 0.0 and -0.0 blank the text, while tiny nonzero values such as
        // 0.001 are still formatted.
        fragment.binding.price.text = if (price != 0.0) price.toReadable() else ""
    }
}
