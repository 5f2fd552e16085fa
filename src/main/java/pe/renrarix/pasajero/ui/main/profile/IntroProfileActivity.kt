/*
 * Profile entry screen that shows the bound user, opens the details screen, and signs out after a
 * confirmation dialog. Sign-out does not navigate by itself: when the view model's user event
 * delivers null, services are stopped and the auth screen starts in a fresh task.
 */
package pe.renrarix.pasajero.ui.main.profile

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.ext.open
import pe.renrarix.core.model.User
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityIntroProfileBinding
import pe.renrarix.pasajero.ui.auth.AuthActivity
import pe.renrarix.pasajero.ui.dialog.SignOutDialog
import pe.renrarix.pasajero.util.ext.stopServices

@AndroidEntryPoint
class IntroProfileActivity :
    Hilt_IntroProfileActivity(R.layout.activity_intro_profile) {

    private val viewModel: IntroProfileViewModel by viewModels()

    override fun init() {
        binding.title = getString(R.string.perfil)
        binding.layoutTop.back.setDebounceClickListener { finish() }
        binding.ivDetails.setDebounceClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        binding.signOut.setDebounceClickListener {
            SignOutDialog(this@IntroProfileActivity) {
                viewModel.logout()
            }.open()
        }
    }

    override fun initViewModel() {
        viewModel.userDataEvent.observe(this, Observer<User> {
            binding.user = it
            // The binding is updated before the null check, so the layout gets the empty user just
            // before the screen leaves for auth.
            if (it == null) goToAuth()
        })
    }

    override fun goToAuth() {
        stopServices()
        val intent = Intent(this, AuthActivity::class.java)
        // CLEAR_TASK only applies together with NEW_TASK; combined, they drop the existing back
        // stack so back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
