/*
 * Offers a fixed list of two payment types, EFECTIVO and YAPE, with the user's default marked as
 * selected. Choosing any row reports its type through changePaymentMethod and closes the dialog.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.PaymentMethod
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogPaymentTypeBinding
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodAdapter

class PaymentTypeDialog(
    context: Context,
    private val user: User? = null,
    private val changePaymentMethod: (PaymenType) -> Unit
) : BaseFullWidthDialog<DialogPaymentTypeBinding>(context, R.layout.dialog_payment_type, isInfoDialog = true) {
    private val paymentMethodsAdapter by lazy { PaymentMethodAdapter(::changeDefaultPaymentMethod) }

    override fun init() {
        binding.paymentMethods.adapter = paymentMethodsAdapter
        // Setting the animator to null turns off RecyclerView item animations for this list.
        binding.paymentMethods.itemAnimator = null
        // When user is null, EFECTIVO is marked as selected.
        val defaultPaymentMethod = user?.defaultPaymentType ?: PaymenType.EFECTIVO
        setupPaymentMethodList(defaultPaymentMethod)
    }

    private fun setupPaymentMethodList(defaultPaymentMethod: PaymenType) {
        // An item is selected only when its type equals defaultPaymentMethod, so a default other
        // than these two leaves no item selected.
        val items =  listOf(
            PaymentMethod(
                R.drawable.ic_money_colored, PaymenType.EFECTIVO, selected = PaymenType.EFECTIVO == defaultPaymentMethod
            ),
            PaymentMethod(
                R.drawable.ic_yape_rounded, PaymenType.YAPE, selected = PaymenType.YAPE == defaultPaymentMethod
            )
        )
        paymentMethodsAdapter.submitList(items)
    }

    /**
     * Picking the type that is already selected still reports it and dismisses.
     */
    private fun changeDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        changePaymentMethod(paymentMethod.paymentType)
        dismiss()
    }
}
