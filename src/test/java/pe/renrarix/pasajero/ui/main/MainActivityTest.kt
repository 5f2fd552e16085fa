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
import pe.renrarix.feature.travels.TravelsActivity
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.contact.ContactActivity
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodActivity
import pe.renrarix.pasajero.ui.main.profile.IntroProfileActivity
import pe.renrarix.pasajero.ui.main.promo.PromoActivity
import pe.renrarix.pasajero.ui.main.share.ShareActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val run = SignedInApp()

    @Before fun setUp() { run.start() }
    @After fun tearDown() = run.stop()

    @Test
    fun menuShowsTheUserAndVersionAndOpensEachScreen() {
        val main = run.launchMain().get()
        val menu = main.findViewById<android.view.ViewGroup>(R.id.llMenu)
        run.await("user in the menu header") { run.texts(menu).contains("Ana Torres") }
        assertEquals(main.getString(R.string.app_version, "1.3.6"), main.findViewById<TextView>(R.id.tvAppVersion).text.toString())

        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenu)
        val screens = listOf(IntroProfileActivity::class, TravelsActivity::class, PaymentMethodActivity::class,
            PromoActivity::class, ShareActivity::class, ContactActivity::class)
        assertEquals(screens.size, rows.adapter!!.itemCount)
        screens.forEachIndexed { i, screen ->
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertEquals(screen.java.name, run.nextStarted()?.component?.className)
        }

        main.findViewById<TextView>(R.id.btnBeDriver).performClick()
        val link = run.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(main.getString(R.string.url_hazte_conductor), link.dataString)
        assertTrue(!main.isFinishing)
    }
}
