/*
 * Robolectric tests of the promo-code screen opened from the main menu, using the menu helpers and
 * stub backend that MenuJob supplies. Each test opens the screen with fromMenu and then polls with
 * await, because codes are loaded and validated asynchronously. The three cases are a list with
 * one code plus an added one, a code the backend rejects, and a user with no codes, where the
 * empty view replaces the list.
 */
package pe.renrarix.pasajero.ui.main.promo

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class PromoJobsTest : MenuJob() {

    /**
     * Opens the add-code form, idles the main looper so the views that the button reveals exist
     * before etCode is filled, then submits. It does not wait for the backend's answer, so callers
     * must await the outcome themselves.
     */
    private fun add(promo: PromoActivity, code: String) {
        promo.findViewById<View>(R.id.btnAddPromoCode).performClick()
        looper.idle()
        promo.findViewById<EditText>(R.id.etCode).setText(code)
        promo.findViewById<View>(R.id.btnValidate).performClick()
    }

    @Test
    fun listsTheUsersCodesAndAddsOne() {
        // Gives the user one catalogue code before the screen opens, so the first load shows
        // exactly one row and hides the empty container.
        ana.promos["BIENVENIDO"] = backend.promoCatalogue.first { it.code == "BIENVENIDO" }
        val promo = fromMenu(R.string.promocion, PromoActivity::class.java)
        val list = promo.findViewById<RecyclerView>(R.id.rvPromos)
        await { list.isShown && list.childCount == 1 }
        assertEquals(View.GONE, promo.findViewById<View>(R.id.container).visibility)
        // The code is typed in lower case; the assertion below expects the user's codes to hold it
        // as "VIAJEGRATIS".
        add(promo, "viajegratis")
        // The list is looked up again on every poll, with a null-safe call, instead of reusing the
        // earlier reference.
        await { promo.findViewById<RecyclerView>(R.id.rvPromos)?.let { it.isShown && it.childCount == 2 } == true }
        assertTrue("GRATIS" in texts(promo.findViewById(R.id.rvPromos)))
        assertTrue("VIAJEGRATIS" in ana.promos)
    }

    @Test
    fun unknownCodeShowsTheBackendsMessage() {
        val promo = fromMenu(R.string.promocion, PromoActivity::class.java)
        add(promo, "NOEXISTE")
        await { "El código promocional no existe" in dialogTexts() }
    }

    @Test
    fun noCodesShowTheEmptyView() {
        val promo = fromMenu(R.string.promocion, PromoActivity::class.java)
        await { promo.findViewById<View>(R.id.container).isShown }
        assertEquals(View.GONE, promo.findViewById<View>(R.id.rvPromos).visibility)
    }
}
