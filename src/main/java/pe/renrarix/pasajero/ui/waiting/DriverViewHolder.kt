/*
 * Shows one driver row with a circular countdown. When the animation ends, it reads the driver
 * bound at that moment. It then asks the view model to delete that driver's auction, unless the
 * holder has left the adapter or has no driver.
 */
package pe.renrarix.pasajero.ui.waiting

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ext.onAnimationFinished
import pe.renrarix.core.model.Driver
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.databinding.ItemDriverBinding
import pe.renrarix.pasajero.util.ui.CircularProgressBarAnimation

class DriverViewHolder(
    parent: ViewGroup,
    private val maximumResponseTime: Long,
    private val viewModel: ServiceWaitingViewModel,
    val binding: ItemDriverBinding =
        ItemDriverBinding.inflate(parent.inflater(), parent, false)
): BindingViewHolder<ItemDriverBinding>(binding.root, {}) {

    // Never changed here, so each countdown starts from an empty bar.
    private var counter = 0

    fun initCountDown() {
        val anim =
            CircularProgressBarAnimation(
                binding.progressBar,
                start = 0,
                end = maximumResponseTime.toInt()
            )

        // maximumResponseTime is in seconds: 30 gives a 30000 ms animation that runs from 0 to 30.
        anim.duration = maximumResponseTime * 1000
        anim.onAnimationFinished { cancelCountDown(binding.driver, adapterPosition) }

        binding.progressBar.apply {
            progress = counter.toFloat()
            progressMax = maximumResponseTime.toFloat()
            startAnimation(anim)
        }
    }

    fun cancelCountDown(driver: Driver?, adapterPosition: Int) {
        if (adapterPosition != RecyclerView.NO_POSITION && driver != null) {
            viewModel.deleteByAuctionId(driver.auctionId)
        }
    }
}
