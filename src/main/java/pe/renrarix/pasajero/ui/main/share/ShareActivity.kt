/*
 * Screen that invites others to the app. init binds the title, makes the back arrow finish the
 * activity and sends taps on the share button to handleShare. handleShare builds a plain-text send
 * intent and opens it through a chooser.
 */
package pe.renrarix.pasajero.ui.main.share

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity(R.layout.fragment_share) {

    override fun init() {
        binding.title = getString(R.string.compartir)

        // The back arrow finishes this activity instead of navigating within a graph.
        binding.layoutTop.back.setOnClickListener {
            finish()
        }

        binding.btnShare.setOnClickListener { handleShare() }
    }

    /**
     * Offers the app's invitation text, with a link to its store listing, to any app that takes
     * plain text.
     */
    private fun handleShare() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.compartir_mensaje, "market://details?id=$packageName")
        )
        // Wrapping the intent in a chooser shows the picker with the share title every time,
        // instead of letting a default app take it.
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
    }

    /**
     * Nothing on this screen depends on view model state, so there is nothing to observe.
     */
    override fun initViewModel() {
        // No-op
    }
}
