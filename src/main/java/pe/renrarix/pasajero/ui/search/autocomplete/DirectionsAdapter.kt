/*
 * Shows saved directions, one row each, with a heart toggle and, outside the favourites screen, a
 * delete button. ListAdapter diffs every submitted list against the old one with DiffCallback and
 * rebinds only the rows that changed. Clicks never change the list themselves: they hand a copy of
 * the row's direction to the caller, whose new list then redraws the row.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.model.Direction
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ItemDirectionBinding

/**
 * Saved directions. select gets the direction and whether it is to be deleted; markFavourite gets
 * the direction, the favourite state asked for and the row, whose swipe the caller may close.
 */
class DirectionsAdapter(
    private val select: (Direction, Boolean) -> Unit,
    private val markFavourite: (Direction, Boolean, DirectionViewHolder) -> Unit,
    private val isFavouriteScreen: Boolean = false
) : ListAdapter<Direction, DirectionsAdapter.DirectionViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<Direction>() {
        override fun areItemsTheSame(oldItem: Direction, newItem: Direction): Boolean {
            // Rows are matched by id, so a direction whose favourite flag flips keeps its row and
            // is redrawn as a change, not removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Direction, newItem: Direction): Boolean {
            // Uses Direction's equals; a row whose new item equals the old one is not rebound.
            return oldItem == newItem
        }
    }

    class DirectionViewHolder(
        parent: ViewGroup,
        val binding: ItemDirectionBinding = ItemDirectionBinding.inflate(
            parent.inflater(), parent, false
        )
    ) : BindingViewHolder<ItemDirectionBinding>(binding.root, {})

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DirectionViewHolder(parent)

    override fun onBindViewHolder(holder: DirectionViewHolder, position: Int) {
        // A null entry leaves the holder untouched, still showing what it was last bound to.
        val item = getItem(position) ?: return

        holder.binding.direction = item
        holder.binding.heartIcon.setImageResource(
            if (item.isFavorite) R.drawable.ic_heart else R.drawable.ic_heart_outline
        )
        holder.binding.favoriteText.setText(
            if (item.isFavorite) R.string.quitar_favorito else R.string.marcar_favorito
        )
        // The favourites screen lists favourites only: a row there can be unmarked, not deleted.
        holder.binding.deleteDirection.isVisible = !isFavouriteScreen

        // Callbacks get a copy: the repository writes into the direction it is given, and the
        // shown item must keep its old state for the list to see the change.
        holder.binding.container.setOnClickListener { select(item.copy(), false) }
        holder.binding.deleteDirection.setOnClickListener { select(item.copy(), true) }
        holder.binding.favoriteDirection.setOnClickListener {
            // Asks for the opposite of the bound state: a favourite row asks for false, any other
            // for true.
            markFavourite(item.copy(), !item.isFavorite, holder)
        }
    }
}
