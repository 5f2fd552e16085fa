/*
 * Opens the invite screen from the menu and checks that its title, R.string.invitar_amigos, is
 * among the texts it shows.
 */
package pe.renrarix.pasajero.ui.main.invite

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : MenuJob() {

    @Test
    fun inviteShowsItsScreen() {
        val invite = fromMenu(R.string.invitar_amigos, InviteActivity::class.java)
        assertTrue(invite.getString(R.string.invitar_amigos) in texts(invite.window.decorView))
    }
}
