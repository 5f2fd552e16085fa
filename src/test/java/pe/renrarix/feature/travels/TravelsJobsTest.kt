/*
 * Drives the trip-history screen end to end. Rides are created through the backend's HTTP API and
 * through BackendServer's own methods; then the screen is opened from the menu, its list is
 * checked, refreshed by a pull gesture, and one ride is opened into its details. ride posts a
 * request, places and accepts one bid, and moves the resulting service to its final state. rows
 * and pull read and act on the RecyclerView as a user would. ride reads back the last request and
 * the last service recorded, so rides must be created one at a time.
 */
package pe.renrarix.feature.travels

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import stubs.backend.BackendServer
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class TravelsJobsTest : MenuJob() {

    private fun post(path: String, json: String) {
        // The signed-in user's token goes in the x-access-token header, and any response body
        // without "success":true fails the test at once.
        val request = Request.Builder().url(backend.baseUrl + path).header("x-access-token", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"success\":true")) }
    }

    /** Ana asks for a ride, takes the driver's bid, and the ride ends in [end]. */
    private fun ride(from: String, to: String, driver: String, end: Int) {
        post("api/v1/cliente/enviar_solicitud", """{"origenLatitud":-12.0453,"origenLongitud":-77.0311,"origenDireccion":"$from",
            "destinoLatitud":-12.1219,"destinoLongitud":-77.0297,"destinoDireccion":"$to","costo":12.5,"tipo":1}""")
        // The request just posted is the last one BackendServer recorded, and its id links the bid
        // and the acceptance that follow.
        val request = backend.requests.last().id
        val bid = backend.placeBid(request, driver, 12.5)
        post("api/v1/cliente/aceptar_subasta", """{"solicitudId":"$request","subastaId":"$bid"}""")
        val service = backend.services.last().id
        // A finished ride is first moved to INICIADO, so its service passes through the started
        // state before FINALIZADO; any other end, such as CANCELADO, is reached in a single move.
        if (end == BackendServer.FINALIZADO) backend.moveService(service, BackendServer.INICIADO)
        backend.moveService(service, end)
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** A finger pulls the list down and lets go. */
    private fun pull(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        // The moves run from y 30 to y 390 in steps of 30: thirteen events at t+30 through t+390
        // ms. The finger then lifts at y 400 and t+500, ending a drag of 390 px from the first
        // touch at y 10.
        for (y in 30..400 step 30) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100f, 400f, 0))
        // The spinner settles in an animation that ends as the screen draws; Robolectric draws
        // nothing, so its end reaches the spinner by hand.
        val spinner = (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }
            .single { it.javaClass.simpleName == "CircleImageView" }
        // The single call above fails unless exactly one direct child has that class name.
        // onAnimationEnd is protected on View, which is why it is looked up by reflection with
        // access turned on.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        looper.idle()
    }

    @Test
    fun historyListsRefreshesAndOpensDetails() {
        ride("Plaza Mayor de Lima", "Parque Kennedy", "201", BackendServer.FINALIZADO)
        ride("Mercado Central", "Larcomar", "202", BackendServer.CANCELADO)
        val travels = fromMenu(R.string.mis_viajes, TravelsActivity::class.java)
        val list = travels.findViewById<RecyclerView>(R.id.rvHistory)
        await { rows(list).size == 2 }
        // Each row must contain exactly one of the two destinations. The ride requested second is
        // expected first in child order.
        assertEquals(listOf("Larcomar", "Parque Kennedy"), rows(list).map { row -> listOf("Larcomar", "Parque Kennedy").single { it in texts(row) } })

        ride("Plaza San Martín", "Huaca Pucllana", "203", BackendServer.FINALIZADO)
        // The third ride exists only on the server until the pull makes the screen load again, so
        // three rows prove the refresh happened.
        pull(travels.findViewById(R.id.refreshLayout))
        await { rows(list).size == 3 }

        // The details are opened from the row of the first ride, whose bid came from driver 201.
        // The texts expected in the details are searched for over the whole window.
        rows(list).single { "Parque Kennedy" in texts(it) }.findViewById<View>(R.id.ivDetails).performClick()
        await { "Carlos Quispe" in texts(travels.window.decorView) }
        assertTrue("ABC-123" in texts(travels.window.decorView))
    }

    @Test
    fun noHistoryShowsTheEmptyView() {
        val travels = fromMenu(R.string.mis_viajes, TravelsActivity::class.java)
        // With no ride created, the empty view must become shown and the list must be GONE, not
        // merely empty.
        await { travels.findViewById<View>(R.id.llEmpty).isShown }
        assertEquals(View.GONE, travels.findViewById<View>(R.id.rvHistory).visibility)
    }
}
