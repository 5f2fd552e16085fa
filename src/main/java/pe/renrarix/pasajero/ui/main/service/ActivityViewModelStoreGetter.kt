/*
 * Returns the host activity's ViewModelStore, looked up on each call, so ViewModels kept there
 * belong to the activity rather than to the fragment.
 */
package pe.renrarix.pasajero.ui.main.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
): () -> ViewModelStore {
    private val activity: FragmentActivity
        get() = fragment.requireActivity()

    override fun invoke() = activity.viewModelStore
}
