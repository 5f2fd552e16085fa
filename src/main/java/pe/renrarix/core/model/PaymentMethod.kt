/*
 * Payment option with an icon id, type, info text and a mutable selection flag.
 */
package pe.renrarix.core.model

data class PaymentMethod(
    val icon: Int = 0,
    val paymentType: PaymenType = PaymenType.EFECTIVO,
    val paymentInfo: String = "",
    var selected: Boolean = false
    )
