/*
 * Row holder that inflates the history item without attaching it, uses its root as the item view,
 * and passes an empty setup block.
 */
package pe.renrarix.feature.travels

import android.view.ViewGroup
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.feature.travels.databinding.ItemHistoryBinding

class TravelViewHolder(
    parent: ViewGroup,
    val binding: ItemHistoryBinding = ItemHistoryBinding.inflate(parent.inflater(), parent, false)
) : BindingViewHolder<ItemHistoryBinding>(
    itemView = binding.root,
    block = {})
