/*
 * Robolectric tests of the direction search screen and the map picker, reached from the main
 * screen of a SignedInApp with a location fix in Lima. openSearch clicks a main-screen field,
 * takes the recorded intent, pauses the main screen as a real launch would, and builds
 * SearchDirectionActivity from that intent; backToMain resumes the main screen before any further
 * interaction. Results are carried by hand from screen to screen with receiveResult, because
 * Robolectric records started activities and never runs them. The tests cover suggestions and
 * their effect on the main map, origin searches, recent and favourite directions, and picking a
 * point on the map.
 */
package pe.renrarix.pasajero.ui.search.autocomplete

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.GoogleMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.core.ext.getAddressFromCoordinates
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.main.SignedInApp
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapActivity
import pe.renrarix.pasajero.util.ui.map.CustomSupportMapFragment
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class AutocompleteFragmentTest {

    private val run = SignedInApp()
    private lateinit var mainScreen: ActivityController<MainActivity>
    private val main: MainActivity get() = mainScreen.get()
    /**
     * Set while openSearch has left the main screen paused, so that backToMain resumes it once and
     * not on every call.
     */
    private var mainPaused = false

    /**
     * Every test starts with the Lima fix already geocoded into the origin field.
     */
    @Before fun setUp() {
        run.start()
        mainScreen = run.launchMain()
        run.locate(-12.0464, -77.0428)
        run.await("origin address") { main.findViewById<TextView>(R.id.originDirection).text.isNotEmpty() }
    }

    @After fun tearDown() = run.stop()

    /** The search screen as the main screen's destination (or origin) field opens it. */
    private fun openSearch(field: Int = R.id.destinationDirection): Pair<android.content.Intent, SearchDirectionActivity> {
        backToMain()
        main.findViewById<View>(field).performClick()
        val intent = run.nextStarted()!!
        mainScreen.pause()
        mainPaused = true
        return intent to Robolectric.buildActivity(SearchDirectionActivity::class.java, intent).setup().get().also { run.idle(1) }
    }

    private fun backToMain() {
        if (mainPaused) mainScreen.resume()
        mainPaused = false
    }

    private fun rows(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id)
    /**
     * Collects the texts of the rows currently laid out as children, not of every adapter item.
     */
    private fun rowTexts(screen: Activity, id: Int) = rows(screen, id).let { list -> (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }

    @Test
    fun typingSuggestsAndAPickDrawsTheRouteAndIsKept() {
        val (intent, search) = openSearch()
        val field = search.findViewById<EditText>(R.id.destinationDirection)
        field.setText("xqzw")
        run.idle(1)
        // A query with no matches leaves the suggestion adapter with no items.
        assertEquals(0, rows(search, R.id.lastGoogleDirections).adapter!!.itemCount)
        field.setText("larcomar")
        run.await("suggestions") { rowTexts(search, R.id.lastGoogleDirections).contains("Larcomar") }
        rows(search, R.id.lastGoogleDirections).getChildAt(0).findViewById<View>(R.id.llContainer).performClick()
        run.await("picked") { search.isFinishing }

        val result = shadowOf(search).resultIntent
        // Passes the search result to the main screen as if the search screen had returned to it.
        shadowOf(main).receiveResult(intent, shadowOf(search).resultCode, result)
        backToMain()
        lateinit var map: GoogleMap
        val service = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments[0]
        (service.childFragmentManager.findFragmentById(R.id.mapFragment) as CustomSupportMapFragment).getMapAsync { map = it }
        // Idles on each poll until the main map shows two polylines and a marker at Larcomar's
        // latitude.
        run.await("route") { run.idle(); map.polylines.size == 2 && map.markers.any { it.position.latitude == -12.1318 } }
        assertEquals("Larcomar", main.findViewById<TextView>(R.id.destinationDirection).text.toString())

        val (_, again) = openSearch()
        // A picked suggestion is kept, so reopening the search lists it among the recent
        // directions.
        run.await("kept among the recent directions") { rowTexts(again, R.id.lastDirections).contains("Larcomar") }
    }

    @Test
    fun openedFromTheOriginFieldSearchesAndSetsTheOriginAlsoInAnotherCity() {
        val (_, search) = openSearch(R.id.originDirection)
        search.findViewById<EditText>(R.id.originDirection).setText("arequipa")
        // Suggestions are not limited to Lima: a query for Arequipa matches while the fix is still
        // in Lima.
        run.await("suggestions") { rowTexts(search, R.id.lastGoogleDirections).contains("Plaza de Armas de Arequipa") }
        rows(search, R.id.lastGoogleDirections).getChildAt(0).findViewById<View>(R.id.llContainer).performClick()
        run.await("picked") { search.isFinishing }
        // The result says which field it fills, here "origin", because the search was opened from
        // the origin field.
        assertEquals("origin", shadowOf(search).resultIntent.getStringExtra(SearchDirectionActivity.TYPE))
    }

    @Test
    fun markAFavouriteSeeItAndUnmarkIt() {
        val (_, first) = openSearch()
        first.findViewById<EditText>(R.id.destinationDirection).setText("larcomar")
        run.await("suggestions") { rowTexts(first, R.id.lastGoogleDirections).contains("Larcomar") }
        rows(first, R.id.lastGoogleDirections).getChildAt(0).findViewById<View>(R.id.llContainer).performClick()
        // This first pick makes Larcomar the only recent direction, so the second search screen
        // below shows exactly one row.
        run.await("picked") { first.isFinishing }

        val (_, search) = openSearch()
        run.await("recent direction") { rows(search, R.id.lastDirections).childCount == 1 }
        rows(search, R.id.lastDirections).getChildAt(0).findViewById<View>(R.id.favoriteDirection).performClick()
        run.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.favouriteName).setText("ab")
        dialog.findViewById<View>(R.id.btnSaveAsFavourite).performClick()
        // A name of two letters is refused, and the dialog stays open.
        assertTrue("a two-letter name is refused", dialog.isShowing)
        dialog.findViewById<EditText>(R.id.favouriteName).setText("Paseo")
        dialog.findViewById<View>(R.id.btnSaveAsFavourite).performClick()
        // A marked row then offers quitar_favorito, the action that removes it.
        run.await("marked") { run.idle(); rowTexts(search, R.id.lastDirections).contains(search.getString(R.string.quitar_favorito)) }

        search.findViewById<View>(R.id.goToFavourites).performClick()
        run.await("among the favourites") { run.idle(); search.findViewById<RecyclerView>(R.id.favouritesDirections)?.childCount == 1 }
        val favourites = search.findViewById<RecyclerView>(R.id.favouritesDirections)
        favourites.getChildAt(0).findViewById<View>(R.id.favoriteDirection).performClick()
        // Unmarking from the favourites tab removes the row, leaving the adapter empty.
        run.await("unmarked") { run.idle(); favourites.adapter!!.itemCount == 0 }
    }

    @Test
    fun pickOnTheMapGeocodesTheCentreAndHandsItBack() {
        val (_, search) = openSearch()
        search.findViewById<View>(R.id.llSelectFromMap).performClick()
        // The picker is launched for result, so the intent is read from the started-for-result
        // record and then used to build the picker.
        val intent = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(SelectDirectionFromMapActivity::class.java.name, intent.component?.className)
        val picker = Robolectric.buildActivity(SelectDirectionFromMapActivity::class.java, intent).setup().get()
        val address = run.app.getAddressFromCoordinates(-12.0464, -77.0428)
        // The picker is expected to open on the fix from setUp, so its centre geocodes to that
        // same address.
        run.await("centre geocoded") { picker.findViewById<TextView>(R.id.destinationDirection).text.toString() == address }
        picker.findViewById<View>(R.id.confirm).performClick()
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<Direction>(SelectDirectionFromMapActivity.directionParam)!!
        assertEquals(-12.0464, picked.latitude, 1e-6)
        assertEquals(address, picked.address)

        // Feeding the picker's result to the search screen makes it finish with the picked
        // direction as the destination.
        shadowOf(search).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        run.await("handed back to the main screen") { search.isFinishing }
        assertEquals("destination", shadowOf(search).resultIntent.getStringExtra(SearchDirectionActivity.TYPE))
    }
}
