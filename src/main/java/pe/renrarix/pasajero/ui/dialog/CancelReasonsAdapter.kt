/*
 * Lists cancel reasons with single selection tracked by index; a click stores the clicked
 * position, every row is rebound so only that row keeps the highlighted background, and
 * getSelected maps the index back to a reason.
 */
package pe.renrarix.pasajero.ui.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.model.CancelReason
import pe.renrarix.core.ui.BindingViewHolder
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ItemCancelReasonBinding

class CancelReasonsAdapter(
    private val cancelReasonList: List<CancelReason>
) : RecyclerView.Adapter<CancelReasonsAdapter.CancelReasonViewHolder>() {

    /**
     * -1 means no reason chosen; any other value is an index into cancelReasonList.
     */
    var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        return CancelReasonViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        holder.bind(cancelReasonList[position])
    }

    override fun getItemCount(): Int {
        return cancelReasonList.size
    }

    fun getSelected(): CancelReason? {
        // Returns null until a row has been tapped, for example right after the dialog opens.
        if (checkedPosition != -1) {
            return cancelReasonList[checkedPosition]
        }
        return null
    }

    inner class CancelReasonViewHolder(
        parent: ViewGroup,
        val binding: ItemCancelReasonBinding = ItemCancelReasonBinding.inflate(parent.inflater(), parent, false)
    ) : BindingViewHolder<ItemCancelReasonBinding>(binding.root, {}) {

        fun bind(cancelReason: CancelReason) {
            binding.cancelReason = cancelReason
            binding.reason.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row was bound, so
                // it matches the row's current index.
                if (checkedPosition != adapterPosition) {
                    checkedPosition = adapterPosition
                    // A full rebind is needed so the previously selected row also loses its
                    // highlight.
                    notifyDataSetChanged()
                }
            }
            checkForCurrentCheckedPosition()
        }

        // Highlights the item only while it is the selected reason
        private fun checkForCurrentCheckedPosition() {
            if (checkedPosition == adapterPosition) {
                binding.reason.setBackgroundResource(R.drawable.bg_item_reason_selected)
            } else {
                // Clearing the background matters because a recycled holder may still carry the
                // selected drawable from another row.
                binding.reason.setBackgroundResource(0)
            }
        }
    }
}
