/*
 * Lists the service kinds, each with a numeric code and display texts, and maps a code back to its
 * kind.
 */
package pe.renrarix.core.model

import kotlin.jvm.JvmStatic

enum class ServiceType(val tipo: Int, val description: String, val secondaryDescription: String) {
    REGULAR(0, "Auto", "Viaja seguro a tu destino"),
    COURIER(1, "Envío", "Envía o recibe artículos");

    companion object {
        @JvmStatic
        fun find(tipo: Int): ServiceType {
            // Linear scan over the constants, and any unmatched code falls back to REGULAR, e.g.
            // find(7) returns REGULAR.
            values().forEach {
                if (it.tipo == tipo)
                    return it
            }
            return REGULAR
        }
    }
}
