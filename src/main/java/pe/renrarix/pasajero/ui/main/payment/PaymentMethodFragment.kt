/*
 * Navigation-graph version of the payment-method screen that sets only the title and the back
 * navigation; it neither loads nor shows payment methods.
 */
package pe.renrarix.pasajero.ui.main.payment

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment(R.layout.fragment_payment_method) {

    override fun init() {
        binding.setTitle(getString(R.string.metodo_pago))

        binding.layoutTop.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initViewModel() {
        // No-op
    }
}
