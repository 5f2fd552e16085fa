/*
 * Reaches CommentsActivity the way a user does, from the contact row of the menu and then that
 * screen's comments row. One test checks that a suggestion reaches the server under the user's id
 * and that the field clears. The other checks that a message of blanks only is refused with a
 * toast and never sent.
 */
package pe.renrarix.pasajero.ui.main.comments

import android.view.View
import android.widget.EditText
import java.util.concurrent.locks.LockSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.main.contact.ContactActivity

@RunWith(RobolectricTestRunner::class)
class CommentsJobsTest : MenuJob() {

    private fun comments(): CommentsActivity {
        val contact = fromMenu(R.string.contactanos, ContactActivity::class.java)
        // The comments row is an included layout, and only its viewDetails child takes the click.
        contact.findViewById<View>(R.id.comments).findViewById<View>(R.id.viewDetails).performClick()
        return next(CommentsActivity::class.java)
    }

    @Test
    fun suggestionReachesTheBackendAndTheFieldClears() {
        val comments = comments()
        val field = comments.findViewById<EditText>(R.id.etComments)
        field.setText("Que acepten tarjeta, por favor")
        comments.findViewById<View>(R.id.btnSend).performClick()
        // Waits for both effects together: the server has stored the suggestion and the field is
        // empty.
        await { backend.suggestions.isNotEmpty() && field.text.isEmpty() }
        assertEquals("Que acepten tarjeta, por favor", backend.suggestions.single().text)
        // The suggestion must be filed under the id of the user registered in signIn().
        assertEquals(ana.id, backend.suggestions.single().clientId)
    }

    @Test
    fun emptyMessageIsRefused() {
        val comments = comments()
        comments.findViewById<EditText>(R.id.etComments).setText("   ")
        comments.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(comments.getString(R.string.mensaje_vacio_invalido), ShadowToast.getTextOfLatestToast())
        // 300 ms of real time, then idling, give a background request time to arrive before the
        // server is checked for no suggestions.
        LockSupport.parkNanos(300_000_000)
        looper.idle()
        assertTrue(backend.suggestions.isEmpty())
    }
}
