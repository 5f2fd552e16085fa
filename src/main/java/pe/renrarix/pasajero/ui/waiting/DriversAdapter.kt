/*
 * Lists drivers answering a service request. Each bind fills a row with the driver and the fixed
 * actualPrice, and restarts its countdown. It also sends decline and accept taps to driverAction
 * with that driver. The view model goes to each holder so that an expired countdown can remove the
 * driver's auction.
 */
package pe.renrarix.pasajero.ui.waiting

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import pe.renrarix.core.model.Driver

class DriversAdapter(
    private val actualPrice: Double,
    private val viewModel: ServiceWaitingViewModel,
    private val maximumResponseTime: Long,
    private val driverAction: (Driver, DriverAction) -> Unit
): ListAdapter<Driver, DriverViewHolder>(DiffCallback()) {

    /**
     * Ids are positions, so they follow the row slot rather than the driver shown in it.
     */
    override fun getItemId(position: Int): Long =
        position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DriverViewHolder(parent, maximumResponseTime, viewModel)

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.binding.driver = item
        // Each bound driver gets its own countdown; a rebound holder's new countdown replaces the
        // one of the driver it showed before.
        holder.initCountDown()
        holder.binding.actualPrice = actualPrice
        holder.binding.decline.setOnClickListener {
            driverAction(item, DriverAction.DECLINE)
        }
        holder.binding.accept.setOnClickListener {
            driverAction(item, DriverAction.ACCEPT)
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Driver>() {
        /**
         * A new priceOffered from the same driver counts as a different item, so DiffUtil removes
         * and inserts the row instead of updating it.
         */
        override fun areItemsTheSame(oldItem: Driver, newItem: Driver): Boolean =
            oldItem.id == newItem.id &&
                oldItem.priceOffered == newItem.priceOffered

        override fun areContentsTheSame(oldItem: Driver, newItem: Driver): Boolean =
            oldItem == newItem
    }
}
