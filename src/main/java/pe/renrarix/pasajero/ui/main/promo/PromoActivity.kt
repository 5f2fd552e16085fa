/*
 * Hosts the promo screens and owns the PromoViewModel that its fragments share through
 * activityViewModels; when its view model is set up, it requests the promo list and then a code
 * check.
 */
package pe.renrarix.pasajero.ui.main.promo

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class PromoActivity : Hilt_PromoActivity(R.layout.activity_promo) {

    private val viewModel: PromoViewModel by viewModels()

    override fun init() = Unit

    override fun initViewModel() {
        viewModel.loadPromoCodes()
        viewModel.checkPromoCode()
    }

}
