/*
 * Holds one autocomplete row, inflated unattached from its parent because RecyclerView adds row
 * views itself; the adapter fills the exposed binding.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.view.ViewGroup
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.databinding.ItemDirectionAutocompleteBinding

class DirectionAutoCompleteViewHolder(
    parent: ViewGroup,
    val binding: ItemDirectionAutocompleteBinding = ItemDirectionAutocompleteBinding.inflate(
        parent.inflater(),
        parent,
        false
    )
) : BindingViewHolder<ItemDirectionAutocompleteBinding>(binding.root, {})
