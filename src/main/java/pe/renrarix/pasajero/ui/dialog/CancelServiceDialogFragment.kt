/*
 * Cancel dialog that lists fixed reasons through CancelReasonsAdapter, and on confirm passes the
 * chosen reason's text to the callback or shows a toast if nothing is selected.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import android.widget.Toast
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.core.model.CancelReason
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogCancelServiceBinding

class CancelServiceDialogFragment(
    context: Context,
    private val cancelService: (String) -> Unit
) : BaseFullWidthDialog<DialogCancelServiceBinding>(context, R.layout.dialog_cancel_service) {

    /**
     * Built lazily once, so the selection stays on this single adapter for the dialog's lifetime.
     */
    private val adapter by lazy { CancelReasonsAdapter(getCancelReasonList()) }

    override fun init() {
        binding.cancelReasons.adapter = adapter
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
        binding.btnCancelService.setOnClickListener {
            val selectedReason = adapter.getSelected()
            // With no selection the dialog stays open and only warns, so the user can still pick a
            // reason.
            if (selectedReason == null) {
                Toast.makeText(context, R.string.seleccione_una_razon, Toast.LENGTH_SHORT).show()
            } else {
                cancelService(selectedReason.reason)
                dismiss()
            }
        }
    }

    private fun getCancelReasonList(): List<CancelReason> {
        // Positions in this list are the indexes that checkedPosition refers to, so reordering it
        // changes which reason each index selects.
        return listOf(
            CancelReason("Conductor tarda mucho"),
            CancelReason("Ingresé mal ubicación"),
            CancelReason("Cambio de planes"),
            CancelReason("El conductor me lo pidió"),
            CancelReason("Otro")
        )
    }
}
