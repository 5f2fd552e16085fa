/*
 * Lets the user pick a default payment method. The view model emits the stored user, and the
 * activity builds a two-entry list that marks the user's current type as selected. A tap sends the
 * chosen type back to the view model, which persists it.
 */
package pe.renrarix.pasajero.ui.main.payment

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.PaymentMethod
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class PaymentMethodActivity :
    Hilt_PaymentMethodActivity(R.layout.fragment_payment_method) {

    /**
     * Activity-scoped, so it survives configuration changes along with its user collection.
     */
    private val viewModel: PaymentMethodViewModel by viewModels()

    /**
     * Lazy so the adapter is created once, on first use in init, with the row-tap callback bound
     * to this activity.
     */
    private val paymentMethodsAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(::changeDefaultPaymentMethod)
    }

    override fun init() {
        binding.setTitle(getString(R.string.metodo_pago))

        binding.layoutTop.back.setOnClickListener {
            finish()
        }

        binding.paymentMethods.adapter = paymentMethodsAdapter
        // With no item animator, a change in the selected flag redraws rows in place instead of
        // animating a change.
        binding.paymentMethods.itemAnimator = null
    }

    /**
     * Rebuilt in full on each user emission. Only the entry whose type equals the argument is
     * marked selected; for YAPE, the second entry is selected.
     */
    private fun setupPaymentMethodList(type: PaymenType) {
        val methods = listOf(
            PaymentMethod(
                R.drawable.ic_money_colored,
                PaymenType.EFECTIVO,
                getString(R.string.info_pago_efectivo),
                type == PaymenType.EFECTIVO
            ),
            PaymentMethod(
                R.drawable.ic_yape_rounded,
                PaymenType.YAPE,
                getString(R.string.info_pago_yape),
                type == PaymenType.YAPE
            )
        )

        paymentMethodsAdapter.submitList(methods)
    }

    /**
     * Only persists the choice. The list is redrawn only when a new user value arrives.
     */
    private fun changeDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        viewModel.updatePaymentMethod(paymentMethod.paymentType)
    }

    override fun initViewModel() {
        // Null users are skipped, leaving the previous list on screen.
        viewModel.userDataEvent.observe(this) {
            it?.let { user ->
                setupPaymentMethodList(user.defaultPaymentType)
            }
        }
    }
}
