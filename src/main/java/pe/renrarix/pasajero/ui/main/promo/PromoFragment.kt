/*
 * Lists promo codes from the shared PromoViewModel and opens the add-code form. It shows the
 * RecyclerView when hasAvailablePromo reports true and an empty-state container otherwise. The
 * list reloads on each resume, so a code added in PromoAddFragment appears after navigating back.
 */
package pe.renrarix.pasajero.ui.main.promo

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.hasAvailablePromo
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class PromoFragment : Hilt_PromoFragment(R.layout.fragment_promo) {

    private val viewModel: PromoViewModel by activityViewModels()
    private val promoAdapter by lazy { PromoAdapter() }

    override fun init() {
        binding.setTitle(getString(R.string.promocion_titulo))
        // Back closes the host activity instead of navigating up.
        binding.layoutTop.back.setOnClickListener { activity?.finish() }
        binding.btnAddPromoCode.setOnClickListener { goToAddPromoCode() }
        with(binding.rvPromos) { adapter = promoAdapter }
    }

    private fun goToAddPromoCode() {
        findNavController()
            .navigate(PromoFragmentDirections.actionPromoFragmentToPromoAddFragment())
    }

    override fun initViewModel() {
        viewModel.loaderDataEvent.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let { binding.setShowLoading(it) }
        }
        viewModel.promoListLiveData.observe(viewLifecycleOwner, ::handlePromo)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadPromoCodes()
    }

    private fun handlePromo(promoList: List<Promo>?) {
        promoList?.let {
            // The list is submitted even when hasAvailablePromo is false, so the adapter still
            // holds it while it is hidden behind the container.
            val promo = promoList.hasAvailablePromo()
            binding.container.visibility = if (promo) View.GONE else View.VISIBLE
            binding.rvPromos.visibility = if (promo) View.VISIBLE else View.GONE
            promoAdapter.submitList(promoList)
        }
    }
}
