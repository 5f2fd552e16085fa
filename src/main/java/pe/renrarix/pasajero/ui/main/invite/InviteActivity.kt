/*
 * Shows the invite-friends screen as a standalone activity: it sets the title, and the back button
 * closes the activity.
 */
package pe.renrarix.pasajero.ui.main.invite

import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity(R.layout.fragment_invite) {

    /**
     * Runs with the binding already inflated from the layout passed to the constructor.
     */
    override fun init() {
        binding.setTitle(getString(R.string.invitar_amigos))

        binding.layoutTop.back.setOnClickListener {
            finish()
        }
    }

    override fun initViewModel() {
        // No-op
    }
}
