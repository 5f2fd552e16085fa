/*
 * Shows payment-method rows from a submitted list and reports a row tap to the activity through
 * the constructor callback.
 */
package pe.renrarix.pasajero.ui.main.payment

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pe.renrarix.core.model.PaymentMethod

class PaymentMethodAdapter(
    private val selectPaymentMethod: (PaymentMethod) -> Unit
) : ListAdapter<PaymentMethod, PaymentMethodViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodViewHolder(parent)

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.binding.paymentMethod = item
        // Re-set on every bind so the click always reports the item currently bound at this
        // position.
        holder.binding.container.setOnClickListener { selectPaymentMethod(item) }
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {

        /**
         * Uses whole-object equality, so an item whose selected flag changed counts as a different
         * item.
         */
        override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
            return oldItem == newItem
        }

        /**
         * Only the selected flag is compared. Two items with the same flag but different text or
         * icon count as unchanged content.
         */
        override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
            return oldItem.selected == newItem.selected
        }
    }
}
