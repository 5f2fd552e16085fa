package pe.renrarix.pasajero.ui.main.invite

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : MenuJob() {

    /** No menu row leads to it (MainActivity's rows hold no invitar_amigos), so it is started directly. */
    @Test
    fun inviteShowsItsScreen() {
        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        assertTrue(invite.getString(R.string.invitar_amigos) in texts(invite.window.decorView))
    }
}
