/*
 * Reaches the registration form with a new number, presses its terms link, and checks that the
 * terms screen loads the URL held in R.string.terminos_condiciones_url into its WebView.
 */
package pe.renrarix.pasajero.ui.auth.terms

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthJourney

/** The terms and conditions link of the registration form. */
@RunWith(RobolectricTestRunner::class)
class TermsConditionsTest : AuthJourney() {

    @Test
    fun termsOpenInTheirWebView() {
        signInWithNewNumber("987000222").requireView().press(R.id.termsConditions)
        // Robolectric only records the start, so the captured intent is replayed into a new
        // TermsConditionActivity. setup() brings it to resumed, which lets its WebView record the
        // loaded URL.
        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, awaitStarted(TermsConditionActivity::class.java)).setup().get()
        assertEquals(app.getString(R.string.terminos_condiciones_url), shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
