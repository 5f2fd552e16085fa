/*
 * Tests MainActivity for a user whom SignedInApp has signed in: start() runs before each test and
 * stop() after it. The first test opens the drawer, reads its header and version, and presses each
 * menu row in order, checking the activity each one starts. The last row must open the sign-out
 * question, and the driver button must hand out a view link. The second test launches with a
 * cancelled service in the intent and checks that the cancel dialog appears and the service's
 * places and price come back into the form.
 */
package pe.renrarix.pasajero.ui.main

import android.content.Intent
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.ServiceType
import pe.renrarix.feature.travels.TravelsActivity
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity
import pe.renrarix.pasajero.ui.main.contact.ContactActivity
import pe.renrarix.pasajero.ui.main.invite.InviteActivity
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodActivity
import pe.renrarix.pasajero.ui.main.profile.IntroProfileActivity
import pe.renrarix.pasajero.ui.main.promo.PromoActivity
import pe.renrarix.pasajero.ui.main.share.ShareActivity
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val run = SignedInApp()

    @Before fun setUp() { run.start() }
    @After fun tearDown() = run.stop()

    @Test
    fun menuShowsTheUserAndVersionAndOpensEachScreen() {
        val main = run.launchMain().get()
        main.findViewById<android.view.View>(R.id.menu).performClick()
        // One second of looper time lets the drawer's click and the user load run.
        run.idle(1)
        val menu = main.findViewById<android.view.ViewGroup>(R.id.llMenu)
        // No frames are drawn here, so the drawer never slides into view: its texts are read as laid out.
        fun texts(v: android.view.View): List<String> = if (v is android.view.ViewGroup)
            (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        run.await("user in the menu header") { texts(menu).contains("Ana Torres") }
        assertEquals(main.getString(R.string.app_version, "1.3.6"), main.findViewById<TextView>(R.id.tvAppVersion).text.toString())

        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenu)
        val screens = listOf(IntroProfileActivity::class, TravelsActivity::class, PaymentMethodActivity::class,
            PromoActivity::class, InviteActivity::class, ShareActivity::class, CommentsActivity::class, ContactActivity::class)
        // There is one more row than screens; the extra last row signs out instead of starting a
        // screen.
        assertEquals(screens.size + 1, rows.adapter!!.itemCount)
        fun press(i: Int) {
            // Scrolling makes the RecyclerView bind the row, because
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            rows.scrollToPosition(i)
            run.idle()
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        screens.forEachIndexed { i, screen ->
            press(i)
            // nextStarted consumes each recorded start, so every press is checked against its own
            // intent only.
            assertEquals(screen.java.name, run.nextStarted()?.component?.className)
        }
        press(screens.size)
        run.idle()
        // The sign-out row shows a question dialog rather than starting an activity.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.pregunta_cerrar_sesion)))

        main.findViewById<TextView>(R.id.btnBeDriver).performClick()
        val link = run.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(main.getString(R.string.url_hazte_conductor), link.dataString)
        // Handing out the link must not finish the main screen.
        assertTrue(!main.isFinishing)
    }

    @Test
    fun aCancelledServiceBringsItsDataBack() {
        // The price of 14.0 paid in cash and the courier type give the form values it can be
        // checked against.
        val service = Service(
            origin = Direction(address = "Plaza Mayor de Lima", latitude = -12.0453, longitude = -77.0311),
            destination = Direction(address = "Larcomar", latitude = -12.1318, longitude = -77.0305),
            payment = Payment(total = 14.0, type = PaymenType.EFECTIVO), serviceType = ServiceType.COURIER
        )
        // SERVICE_CANCELED and SERVICE_DATA travel as extras of the launching intent.
        val main = run.launchMain(Intent(run.app, MainActivity::class.java)
            .putExtra(MainActivity.SERVICE_CANCELED, true).putExtra(MainActivity.SERVICE_DATA, service)).get()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.servicio_cancelado)))
        // The price is awaited only after a GPS fix has been delivered.
        run.locate(-12.0464, -77.0428)
        // The total of 14.0 is compared as it is shown, with two decimals: "14.00".
        run.await("service data back") { main.findViewById<TextView>(R.id.price).text.toString() == "14.00" }
        assertEquals("Plaza Mayor de Lima", main.findViewById<TextView>(R.id.originDirection).text.toString())
        assertEquals("Larcomar", main.findViewById<TextView>(R.id.destinationDirection).text.toString())
    }
}
