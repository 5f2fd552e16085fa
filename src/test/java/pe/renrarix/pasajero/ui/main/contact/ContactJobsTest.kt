/*
 * Opens the contact screen from the menu and clicks each row, reading the intent each one hands
 * out. Support, email and web hand out intents to other apps; comments and social networks start
 * screens of the app. Each social network row hands out a view intent for its own link. Finally,
 * with no app installed to take the email intent, the email row must do nothing and leave the
 * screen open.
 */
package pe.renrarix.pasajero.ui.main.contact

import android.content.Intent
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkActivity
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ContactJobsTest : MenuJob() {

    /**
     * Each row is an included layout, and its clickable part is the viewDetails child.
     */
    private fun View.openRow(row: Int) = findViewById<View>(row).findViewById<View>(R.id.viewDetails).performClick()

    @Test
    fun eachRowOpensItsTarget() {
        val contact = fromMenu(R.string.contactanos, ContactActivity::class.java)
        val screen = contact.window.decorView
        // Waits until the web address is shown, so the rows have their contact data before any is
        // clicked.
        await { "https://sampleco.example" in texts(screen) }

        screen.openRow(R.id.support)
        assertEquals("https://api.whatsapp.com/send?phone=+51900000000", handedOut().dataString)
        screen.openRow(R.id.email)
        // The email row hands out ACTION_SENDTO, with the address in EXTRA_EMAIL as an array.
        handedOut().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertArrayEquals(arrayOf("info@sampleco.example"), it.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
        screen.openRow(R.id.web)
        assertEquals("https://sampleco.example", handedOut().dataString)
        screen.openRow(R.id.comments)
        // next() consumes the comments start, so the following row's start is the next one read.
        next(CommentsActivity::class.java)
        screen.openRow(R.id.social_network)
        val networks = next(SocialNetworkActivity::class.java).window.decorView
        // Waits until the networks screen shows its handle, so its rows are filled.
        await { "@sampleco.oficial" in texts(networks) }
        mapOf(
            R.id.facebook to "https://www.facebook.com/sampleco.oficial",
            R.id.instagram to "https://www.instagram.com/sampleco/",
            R.id.tiktok to "https://www.tiktok.com/@sampleco",
            R.id.youtube to "https://www.youtube.com/channel/UC0000000000000000000000/featured"
        ).forEach { (row, link) ->
            networks.openRow(row)
            handedOut().let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals(link, it.dataString)
            }
        }

        // A device with no email app: the email row does nothing
        shadowOf(app).checkActivities(true)
        Thread.sleep(800) // past the row's debounce
        screen.openRow(R.id.email)
        // The screen must stay open when no app can take the email.
        assertFalse(contact.isFinishing)
    }
}
