/*
 * Payment options, each with an integer code and a display label.
 */
package pe.renrarix.core.model

enum class PaymenType(val tipo: Int, val description: String) {
    EFECTIVO(0, "Efectivo"),
    TARJETA(1, "Tarjeta"),
    YAPE(2, "YAPE"),
    PLIN(3, "PLIN"),
    LUKITA(4, "Lukita");

    fun fromInt(value: Int): PaymenType {
        return find(value)
    }

    fun paymentTypeToInt(paymentType: PaymenType) = paymentType.tipo

    companion object {
        fun find(tipo: Int): PaymenType {
            // Any unmatched code, such as 7, yields EFECTIVO instead of null.
            return values().firstOrNull { it.tipo == tipo } ?: EFECTIVO
        }
    }
}
