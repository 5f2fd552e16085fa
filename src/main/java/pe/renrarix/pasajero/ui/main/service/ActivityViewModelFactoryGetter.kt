/*
 * Supplies the host activity's default ViewModel factory to fragment code, finding the activity
 * only when invoked. If the fragment is detached at that moment, requireActivity throws.
 */
package pe.renrarix.pasajero.ui.main.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    private val activity: FragmentActivity
        get() = fragment.requireActivity()

    override fun invoke() = activity.defaultViewModelProviderFactory
}
