/*
 * Base for data-bound dialogs with the AlertDialogTheme style: onCreate inflates the layout with
 * no parent, sets it as content, applies the cancelable flag and then calls the subclass init
 * hook. The simpleMessage overloads open a separate alert over this dialog whose OK button closes
 * only that alert.
 */
package pe.renrarix.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pe.grupodia.core.R

abstract class BaseDialog<T: ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutResId: Int,
    private val cancelable: Boolean = true
) : Dialog(context, R.style.AlertDialogTheme) {

    lateinit var binding: T

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and left unattached, since setContentView attaches the root
        // itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false)
        setContentView(binding.root)
        setCancelable(cancelable)
        init()
    }


    fun simpleMessage(message: String?) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .show()
    }

    fun simpleMessage(@StringRes stringRes: Int) {
        AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .setMessage(stringRes)
                .show()
    }

    abstract fun init()
}
