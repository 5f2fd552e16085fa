package pe.renrarix.core.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class SafelyDisplayedDialogFragment : DialogFragment() {
    // Shows the dialog only when the manager can still commit and it isn't already added
    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after state is saved would throw IllegalStateException. Here the call is
        // silently dropped instead.
        if (!manager.isDestroyed && !manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }
}
