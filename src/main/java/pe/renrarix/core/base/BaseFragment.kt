/*
 * Base for screens built on data binding. onCreateView inflates the layout id given to the
 * constructor into binding, and onViewCreated then calls init() and initViewModel() in that order;
 * subclasses fill in those two hooks. The other methods share one loading dialog and show alerts
 * and toasts, or hide the keyboard, for the fragment.
 */
package pe.renrarix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pe.grupodia.core.R
import pe.renrarix.pasajero.util.ext.hideKeyboard as hideActivityKeyboard

abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    val parentActivity: FragmentActivity?
        get() = activity

    /**
     * Lazy, so one dialog instance is shared by every show and hide call on this fragment.
     */
    private val progressDialog by lazy { ProgressDialogFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so init() and initViewModel() can use viewLifecycleOwner.
        init()
        initViewModel()
    }

    protected abstract fun init()

    protected abstract fun initViewModel()

    fun showLoading(show: Boolean, message: String? = null) {
        // The keyboard is hidden both when the loader appears and when it goes away.
        hideKeyboard()
        if (show) {
            progressDialog.showIfNeeded(childFragmentManager)
        } else {
            progressDialog.dismiss()
        }
    }

    fun simpleErrorMessage(message: String?) {
        // Closes any loader before showing the alert; requireContext throws once the fragment is
        // detached.
        showLoading(false)
        AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .show()
    }

    fun simpleToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun simpleToast(@StringRes stringResId: Int) {
        Toast.makeText(requireContext(), stringResId, Toast.LENGTH_LONG).show()
    }

    fun hideKeyboard() {
        // Does nothing when the fragment has no activity.
        activity?.hideActivityKeyboard()
    }
}
