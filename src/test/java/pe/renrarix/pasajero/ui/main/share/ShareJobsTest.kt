/*
 * Robolectric test of the share screen opened from the main menu: it checks the explanatory text
 * and that the share button hands out a chooser that wraps an ACTION_SEND. handedOut returns the
 * intent the screen started, and the sent text must be compartir_mensaje formatted with the app's
 * market link.
 */
package pe.renrarix.pasajero.ui.main.share

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ShareJobsTest : MenuJob() {

    @Test
    fun shareSendsTheOfferedInvitation() {
        val share = fromMenu(R.string.compartir, ShareActivity::class.java)
        assertTrue(share.getString(R.string.compartir_info) in texts(share.window.decorView))
        share.findViewById<View>(R.id.btnShare).performClick()
        val chooser = handedOut()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent as its EXTRA_INTENT; the non-null assertion
        // fails the test if the extra is absent.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(share.getString(R.string.compartir_mensaje, "market://details?id=pe.renrarix.pasajero"), sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
