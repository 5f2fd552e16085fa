/*
 * Shows the same invite layout as a navigation destination. Its back button pops this fragment
 * through the nav controller instead of finishing the host activity.
 */
package pe.renrarix.pasajero.ui.main.invite

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment(R.layout.fragment_invite) {

    override fun init() {
        binding.setTitle(getString(R.string.invitar_amigos))

        binding.layoutTop.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initViewModel() {
        // No-op
    }
}
