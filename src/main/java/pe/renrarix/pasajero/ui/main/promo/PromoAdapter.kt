/*
 * Shows Promo items in a RecyclerView by setting each one on the row's ItemPromoCodeBinding for
 * the layout to render; DiffUtil pairs items by id and rebinds a row only when equals reports a
 * change.
 */
package pe.renrarix.pasajero.ui.main.promo

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.model.Promo
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.databinding.ItemPromoCodeBinding

class PromoAdapter : ListAdapter<Promo, PromoAdapter.PromoViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PromoViewHolder(parent)

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promo = getItem(position) ?: return
        holder.binding.promo = promo
    }

    class DiffCallback : DiffUtil.ItemCallback<Promo>() {
        /**
         * Matching by id lets an edited promo update in place instead of being removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: Promo, newItem: Promo) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Promo, newItem: Promo) =
            oldItem == newItem
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    class PromoViewHolder(
        parent: ViewGroup,
        val binding: ItemPromoCodeBinding = ItemPromoCodeBinding
            .inflate(parent.inflater(), parent, false)
    ) : BindingViewHolder<ItemPromoCodeBinding>(binding.root, {})
}
