/*
 * Robolectric tests of the main screen's service fragment, driven through SignedInApp with a stub
 * backend and a simulated location. setUp launches MainActivity, finds the service fragment as the
 * first child of the nav host, and captures its GoogleMap through the asynchronous map callback;
 * the tests then read the map's markers and polylines. Each test feeds a location fix, awaits the
 * geocoded origin, and then works the fee, payment, note and request controls. Requests and driver
 * moves are seen and made through run.backend, so every assertion about network effects is wrapped
 * in run.await.
 */
package pe.renrarix.pasajero.ui.main.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.GoogleMap
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.core.data.local.sp.SharedPreferenceStorage
import pe.renrarix.core.ext.getAddressFromCoordinates
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.PaymenType
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.main.SignedInApp
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity
import pe.renrarix.pasajero.util.ui.map.CustomSupportMapFragment

@RunWith(RobolectricTestRunner::class)
class ServiceFragmentTest {

    private val run = SignedInApp()
    private lateinit var main: MainActivity
    /**
     * Assigned only inside the getMapAsync callback in setUp; reading it before that callback has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap

    @Before fun setUp() {
        run.start()
        main = run.launchMain().get()
        // The service screen is the first fragment hosted in the nav host's child fragment
        // manager; the map fragment is nested inside it.
        val service = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments[0]
        (service.childFragmentManager.findFragmentById(R.id.mapFragment) as CustomSupportMapFragment).getMapAsync { map = it }
        // Lets the map callback run so that map is set before any test reads it.
        run.idle(1)
    }

    @After fun tearDown() = run.stop()

    private fun <T : View> view(id: Int): T = main.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun aFixSetsTheOriginTheRateTheAirportButtonAndTheCabs() {
        run.locate(-12.0464, -77.0428)   // Lima's branch: minimum 5.00, two cabs within 5 km
        val prefs = SharedPreferenceStorage(run.app)
        run.await("origin address") { text(R.id.originDirection).isNotEmpty() }
        assertEquals(run.app.getAddressFromCoordinates(-12.0464, -77.0428), text(R.id.originDirection))
        // The Lima fix resolves to branch 4, whose minimum rate is 5.00.
        run.await("branch") { prefs.idSucursal == 4 }
        assertEquals(5.0, prefs.minimumRate, 0.0)
        run.await("cabs") { map.markers.size == 2 }
        // Cab markers are shown for display only, so none of them can be dragged.
        assertTrue(map.markers.none { it.isDraggable })
        run.await("airport button") { view<View>(R.id.toAirport).visibility == View.VISIBLE }
        run.backend.moveDriver("203", -12.0450, -77.0410, 90.0)   // a third cab comes near
        // Lets time pass until the cabs are fetched again, so the third cab moved in above shows
        // up as a third marker.
        run.idle(11)
        run.await("cabs refreshed") { map.markers.size == 3 }

        // Outside every branch, the airport button hides and the minimum rate falls back to 10.00.
        run.locate(-14.0, -74.0)         // no branch there
        run.await("airport button hidden") { view<View>(R.id.toAirport).visibility == View.GONE }
        assertEquals(10.0, prefs.minimumRate, 0.0)
    }

    /** A fix in Lima, then the destination handed back by the search screen. */
    private fun locatedWithDestination() {
        run.locate(-12.0464, -77.0428)
        run.await("origin address") { text(R.id.originDirection).isNotEmpty() }
        view<View>(R.id.destinationDirection).performClick()
        val search = run.nextStarted()!!
        assertEquals(SearchDirectionActivity::class.java.name, search.component?.className)
        val larcomar = Direction(address = "Larcomar", latitude = -12.1318, longitude = -77.0305)
        // Hands back the search result as SearchDirectionActivity would, with "type" set to
        // "destination" and the Direction under "direction"; the fragment then draws a route to
        // it.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK,
            Intent().putExtra("type", "destination").putExtra("direction", larcomar))
        run.await("route drawn") { map.polylines.isNotEmpty() }
    }

    @Test
    fun serviceTypePaymentNoteAndFee() {
        locatedWithDestination()
        // The click goes to the inner container, and the checked state lives on its
        // MaterialCardView; choosing Envio must uncheck Auto.
        view<View>(R.id.serviceTypeEnvio).findViewById<View>(R.id.container).performClick()
        run.idle()
        assertTrue(view<View>(R.id.serviceTypeEnvio).findViewById<MaterialCardView>(R.id.container).isChecked)
        assertFalse(view<View>(R.id.serviceTypeAuto).findViewById<MaterialCardView>(R.id.container).isChecked)

        view<View>(R.id.tvPaymentType).performClick()
        run.idle()
        val methods = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.paymentMethods)
        // The idle above lays out the dialog's list so that findViewHolderForAdapterPosition can
        // return a holder; position 1 is expected to be YAPE, shown upper-cased in tvPaymentType.
        methods.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container).performClick()
        run.await("payment type") { text(R.id.tvPaymentType) == PaymenType.YAPE.description.uppercase() }

        view<View>(R.id.viewAdditionalNote).performClick()
        run.idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<TextView>(R.id.additionalNote).text = "Puerta azul"
            findViewById<View>(R.id.acceptNote).performClick()
        }
        assertEquals("Puerta azul", text(R.id.additionalNote))

        view<View>(R.id.price).performClick()
        run.idle()
        val fee = ShadowDialog.getLatestDialog()
        // The dialog fills in the reference fee asynchronously, and the indicator repeats it
        // inside the reference_fee string.
        run.await("reference fee") { fee.findViewById<TextView>(R.id.price).text.isNotEmpty() }
        val referenceFee = fee.findViewById<TextView>(R.id.price).text.toString()
        assertEquals(main.getString(R.string.reference_fee, referenceFee), fee.findViewById<TextView>(R.id.indicator).text.toString())
        // Typed key by key: a fifth digit, a second point and a third decimal are refused
        val price = fee.findViewById<EditText>(R.id.price).apply { setText("") }
        "12345.5.55".forEach { price.text.append(it) }
        // Trace: 1, 2, 3 and 4 are accepted, the fifth digit 5 is refused, the point is accepted,
        // 5 is accepted, the second point is refused, 5 is accepted, and the last 5 is refused as
        // a third decimal, which leaves 1234.55.
        assertEquals("1234.55", price.text.toString())
        price.setText(referenceFee)
        fee.findViewById<View>(R.id.accept).performClick()
        // Compared as numbers within 0.001, so the main field may format the accepted fee
        // differently from the dialog.
        assertEquals(referenceFee.toDouble(), text(R.id.price).toDouble(), 0.001)
    }

    @Test
    fun requestReachesTheBackendAndOpensTheWaitingScreen() {
        run.locate(-12.0464, -77.0428)
        run.await("origin address") { text(R.id.originDirection).isNotEmpty() }
        view<View>(R.id.sendService).performClick()
        // With no destination, sending only sets an error on the destination field.
        assertEquals(main.getString(R.string.should_complete_a_destination), view<TextView>(R.id.destinationDirection).error?.toString())

        locatedWithDestination()
        view<TextView>(R.id.price).text = "3.00"
        view<View>(R.id.sendService).performClick()
        // A price of 3.00 is below the Lima branch's 5.00 minimum, so it is refused with an error
        // and nothing reaches the backend.
        assertEquals(main.getString(R.string.precio_minimo_servicio, "5.00"), view<TextView>(R.id.price).error?.toString())
        assertTrue(run.backend.requests.isEmpty())

        view<TextView>(R.id.price).text = "12.50"
        view<View>(R.id.sendService).performClick()
        // 12.50 passes, and the request carries that price and Larcomar's latitude as its
        // destination.
        run.await("request sent") { run.backend.requests.size == 1 }
        val request = run.backend.requests[0]
        assertEquals(12.5, request.price, 0.0)
        assertEquals(-12.1318, request.destinationLatitude, 1e-6)
        run.await("waiting screen") { run.nextStarted()?.component?.className == ServiceWaitingActivity::class.java.name }
    }
}
