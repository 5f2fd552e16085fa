/*
 * Lets the user edit a fee. The price field starts from the current fee, accept parses the field
 * and passes the number to onFeeChanged, and the clear button is shown only while the field has
 * text. When a destination is known, the view model is asked for a reference fee, which fills the
 * indicator and prefills an empty field. A reference-fee error hides the indicator.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.core.ext.addDecimalsInputFilter
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogChangeFeeBinding
import pe.renrarix.pasajero.ui.main.service.ServiceViewModel
import timber.log.Timber
import java.util.Locale

class ChangeFeeDialog(
    context: Context,
    private val data: ChangeFeeDataHolder,
    private val viewModel: ServiceViewModel,
    private val onFeeChanged: (Double) -> Unit
) : BaseFullWidthDialog<DialogChangeFeeBinding>(context, R.layout.dialog_change_fee) {
    override fun init() {
        binding.price.addDecimalsInputFilter(4, 2)
        binding.fee = data.currentFee
        binding.accept.setDebounceClickListener {
            val value = binding.price.text.toString().trim()
            // An empty field gives 0.0 instead of failing to parse.
            val newFee = if (value.isNotEmpty()) value.toDouble() else 0.0
            onFeeChanged(newFee)
            dismiss()
        }
        binding.clear.setDebounceClickListener { binding.fee = "" }
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        validateToRequestReferenceRate()
    }

    private fun validateToRequestReferenceRate() {
        // A destination coordinate of exactly 0.0 counts as unset. For example, latitude -12.05
        // with longitude 0.0 skips the request and hides the indicator.
        val validateReferenceFee = data.destinationLatitude != 0.0 && data.destinationLongitude != 0.0
        binding.indicator.visibility = if (validateReferenceFee) View.VISIBLE else View.GONE
        if (validateReferenceFee) {
            viewModel.getReferenceFee(
                data.originLatitude, data.originLongitude, data.destinationLatitude, data.destinationLongitude
            )
        }
        viewModel.referenceFee.observe(this) {
            it?.let { referenceFee ->
                Timber.d("reference fee: $referenceFee")
                val formattedFee = String.format(Locale.US, "%.2f", referenceFee)
                binding.indicator.text = context.getString(R.string.reference_fee, formattedFee)
                // Only an empty field is prefilled, so a value the user already typed is kept.
                if (binding.price.text.isEmpty()) binding.fee = formattedFee
            }
        }
        viewModel.referenceFeeError.observe(this) {
            binding.indicator.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}
