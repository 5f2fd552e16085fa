/*
 * Renders the drawer menu as a RecyclerView list of ItemMenu rows. Each bind sets the item on the
 * row binding, tints the label and icon with the item's colour resource, and reports taps as the
 * label text, which MainActivity matches against its string resources.
 */
package pe.renrarix.pasajero.ui.main

import android.content.Context
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.model.ItemMenu
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.databinding.ItemMenuBinding

class MainMenuAdapter(
    private val context: Context,
    private val itemMenuListener: ItemMenuListener
) : ListAdapter<ItemMenu, MainMenuAdapter.MainMenuHolder>(DiffCallback()) {

    /**
     * Identity needs the whole ItemMenu to be equal, so a changed icon or tint under the same
     * label counts as a different item.
     */
    class DiffCallback : DiffUtil.ItemCallback<ItemMenu>() {
        override fun areItemsTheSame(oldItem: ItemMenu, newItem: ItemMenu): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ItemMenu, newItem: ItemMenu): Boolean {
            return oldItem.text == newItem.text
        }
    }

    class MainMenuHolder(
        parent: ViewGroup,
        val binding: ItemMenuBinding = ItemMenuBinding.inflate(
            parent.inflater(), parent, false
        )
    ) : BindingViewHolder<ItemMenuBinding>(binding.root, {})

    /**
     * Callers get the label, not a position, so routing depends on text alone.
     */
    interface ItemMenuListener {
        fun onClick(menuText: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MainMenuHolder(parent)

    override fun onBindViewHolder(holder: MainMenuHolder, position: Int) {
        val item = getItem(position)

        item?.let {
            holder.binding.itemMenu = item

            // Reassigned on every bind so a recycled row reports the item it currently shows.
            holder.binding.clContainer.setOnClickListener {
                itemMenuListener.onClick(item.text)
            }

            holder.binding.tvItemText.setTextColor(
                ContextCompat.getColor(
                    context,
                    item.tintColorResId
                )
            )

            // SRC_IN keeps the icon's shape and alpha but replaces its colour with the tint.
            holder.binding.ivIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    item.tintColorResId
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
