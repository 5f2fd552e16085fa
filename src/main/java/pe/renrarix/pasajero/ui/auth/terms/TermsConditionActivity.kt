/*
 * Shows the terms and conditions page from a string resource URL in a full-screen WebView, and a
 * back button closes the activity.
 */
package pe.renrarix.pasajero.ui.auth.terms

import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityTermsConditionsBinding

@AndroidEntryPoint
class TermsConditionActivity : Hilt_TermsConditionActivity(R.layout.activity_terms_conditions) {

    override fun init() {
        binding.back.setOnClickListener {
            finish()
        }
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(getString(R.string.terminos_condiciones_url))
    }

    /**
     * Has no view model to set up, so this and the following override are empty.
     */
    override fun initViewModel() {}

    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {}
}
