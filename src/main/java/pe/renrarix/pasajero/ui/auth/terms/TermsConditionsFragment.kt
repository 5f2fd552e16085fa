/*
 * Shows the same terms page as the activity version, but inside the navigation graph, so back
 * returns to the previous destination.
 */
package pe.renrarix.pasajero.ui.auth.terms

import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentTermsConditionsBinding

@AndroidEntryPoint
class TermsConditionsFragment : Hilt_TermsConditionsFragment(R.layout.fragment_terms_conditions) {

    override fun init() {
        binding.back.setOnClickListener {
            // navigateUp pops this fragment from the back stack rather than finishing the host
            // activity.
            findNavController().navigateUp()
        }
        // The WebView settings match the activity version, so both screens render the terms page
        // the same way.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(getString(R.string.terminos_condiciones_url))
    }

    override fun initViewModel() {}
}
