/*
 * Form for entering a promo code: the field shows or hides a clear icon, and validating sends a
 * non-empty code to the activity-shared PromoViewModel. That view model's loader, success and
 * error LiveData then drive a loading dialog, navigation back to the list, or an error message.
 */
package pe.renrarix.pasajero.ui.main.promo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class PromoAddFragment : Hilt_PromoAddFragment(R.layout.fragment_promo_add) {

    private val viewModel: PromoViewModel by activityViewModels()

    override fun init() {
        binding.setTitle(getString(R.string.promocion_ingresar_titulo))
        binding.layoutTop.back.setOnClickListener { findNavController().navigateUp() }
        binding.btnValidate.setOnClickListener { handleValidate() }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text; for an empty or null value
                // it is GONE.
                binding.ivClearCode.visibility = if (s?.toString()?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })
        // Clearing the text fires afterTextChanged, which hides the icon again.
        binding.ivClearCode.setOnClickListener { binding.etCode.setText("") }
    }

    private fun handleValidate() {
        val code = binding.etCode.text.toString()
        // Empty input is ignored, so the keyboard stays up and no request is sent.
        if (code.isNotEmpty()) {
            hideKeyboard()
            viewModel.registerPromoCode(code)
        }
    }

    override fun initViewModel() {
        viewModel.addCodeLoader.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { showLoading(isLoading, getString(R.string.validando_codigo)) }
        }
        // Only an explicit true pops back; false or null leaves the form open for another try.
        viewModel.successCodeAdded.observe(viewLifecycleOwner) { success ->
            if (success == true) findNavController().navigateUp()
        }
        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) { message ->
            simpleErrorMessage(message)
        }
    }
}
