/*
 * Receiver lambda setting a Payment's type to PaymenType.EFECTIVO.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Payment

internal val CashPayment: Payment.() -> Unit = { type = PaymenType.EFECTIVO }
