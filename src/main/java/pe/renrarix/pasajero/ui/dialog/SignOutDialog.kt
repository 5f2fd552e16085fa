/*
 * Confirms sign-out. The send button closes the dialog and then calls signOutCallback, while the
 * cancel button only closes it.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogSignOutBinding

class SignOutDialog(
    context: Context,
    private val signOutCallback: () -> Unit
) : BaseDialog<DialogSignOutBinding>(context, R.layout.dialog_sign_out, cancelable = true) {
    override fun init() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener {
            dismiss()
            signOutCallback()
        }
    }
}
