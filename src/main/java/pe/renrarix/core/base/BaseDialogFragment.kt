/*
 * Base for data-bound dialog fragments: onCreateView inflates the layout, runs the subclass init
 * hook with binding already set and returns the root, while getTheme applies the BaseDialog style.
 */
package pe.renrarix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import pe.grupodia.core.R

abstract class BaseDialogFragment<VB : ViewDataBinding>(@LayoutRes private val layoutResId: Int) :
    DialogFragment() {

    protected lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        init()
        return binding.root
    }

    override fun getTheme(): Int = R.style.BaseDialog

    protected abstract fun init()
}
