/*
 * Adapter that binds Service items to travel rows and sends detail taps to showDetails; DiffUtil
 * treats items with equal ids as one row and rebinds it when the two differ by equality.
 */
package pe.renrarix.feature.travels

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pe.renrarix.core.model.Service

class TravelsAdapter(
    private val showDetails: (history: Service) -> Unit
) : ListAdapter<Service, TravelViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TravelViewHolder(parent)

    override fun onBindViewHolder(holder: TravelViewHolder, position: Int) {
        val item: Service = getItem(position) ?: return
        holder.binding.service = item
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.binding.ivDetails.setOnClickListener { showDetails(item) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Service>() {
        override fun areItemsTheSame(oldItem: Service, newItem: Service) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
    }
}
