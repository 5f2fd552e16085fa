/*
 * Shows a non-cancellable dialog_progress dialog under a fixed tag. showRequested guards against
 * showing it twice and against dismissing it when nothing is shown.
 */
package pe.renrarix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import pe.grupodia.core.R

/**
 * A blocking progress indicator that one screen shows and hides many times.
 */
class ProgressDialogFragment : DialogFragment() {

    /**
     * Set when show is requested, before the fragment manager has added the dialog, so a second
     * request or a dismiss in between sees it.
     */
    private var showRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside cannot close the loader; only dismiss() does.
        isCancelable = false
    }

    override fun getTheme(): Int = R.style.BaseDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_progress, container, false)

    fun showIfNeeded(fragmentManager: FragmentManager) {
        // Skips the show when one is already pending or done, and when the manager has saved its
        // state, because committing a show then would throw IllegalStateException.
        if (!showRequested && !isAdded && !fragmentManager.isStateSaved) {
            showRequested = true
            show(fragmentManager, TAG)
        }
    }

    /**
     * Does nothing when the dialog was never shown, as when an error hides a loader that never
     * appeared.
     */
    override fun dismiss() {
        if (showRequested) {
            showRequested = false
            // Allows state loss, so hiding still works after the host has saved its state.
            super.dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "ProgressDialogFragment"
    }
}
