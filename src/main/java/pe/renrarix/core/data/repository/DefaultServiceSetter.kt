/*
 * Receiver lambda that gives a Service a Payment built by Payment.payment from CashPayment, and
 * ServiceType.REGULAR.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.ServiceType

internal val DefaultServiceSetter: Service.() -> Unit = {
    payment = Payment.payment(CashPayment)
    serviceType = ServiceType.REGULAR
}
