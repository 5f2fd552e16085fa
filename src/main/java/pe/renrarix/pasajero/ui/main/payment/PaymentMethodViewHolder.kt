/*
 * Row holder whose default argument inflates the payment-method item binding from the parent, so
 * the adapter passes only the parent.
 */
package pe.renrarix.pasajero.ui.main.payment

import android.view.ViewGroup
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.databinding.ItemPaymentMetodBinding

class PaymentMethodViewHolder(
    parent: ViewGroup,
    val binding: ItemPaymentMetodBinding = ItemPaymentMetodBinding.inflate(
        parent.inflater(),
        parent,
        false
    )
) : BindingViewHolder<ItemPaymentMetodBinding>(binding.root, {})
