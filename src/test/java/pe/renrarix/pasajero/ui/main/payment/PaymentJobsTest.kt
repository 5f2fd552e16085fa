/*
 * Chooses a payment method as the default from the menu's payment screen and checks, after going
 * back, that the main screen shows it as its payment type.
 */
package pe.renrarix.pasajero.ui.main.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest : MenuJob() {

    @Test
    fun yapeChosenAsDefaultShowsOnTheMainScreen() {
        val payment = fromMenu(R.string.metodo_pago, PaymentMethodActivity::class.java)
        val methods = payment.findViewById<RecyclerView>(R.id.paymentMethods)
        // Waits for both payment methods to be bound as child views.
        await { methods.childCount == 2 }
        // The row is looked up again on every call, since rebinding can put it in a different
        // child view.
        fun yape() = (0 until methods.childCount).map { methods.getChildAt(it) }
            .single { payment.getString(R.string.info_pago_yape) in texts(it) }
        yape().findViewById<View>(R.id.container).performClick()
        await { yape().findViewById<View>(R.id.checked).visibility == View.VISIBLE }
        payment.findViewById<View>(R.id.back).performClick()
        // The back button finishes the payment screen.
        assertEquals(true, payment.isFinishing)
        // mainScreen, kept by main(), is still alive and must come to show the chosen type.
        await { mainScreen.findViewById<TextView>(R.id.tvPaymentType).text == "YAPE" }
    }
}
