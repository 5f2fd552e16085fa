/*
 * Asks the user to enable location permission and cannot be cancelled. The user leaves only
 * through one of its two buttons, and each one runs its callback and then dismisses.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogLocationPermissionsBinding

class LocationPermissionsDialog(
    context: Context,
    private val requestPermissionCallback: () -> Unit,
    private val cancelCallback: () -> Unit
) : BaseDialog<DialogLocationPermissionsBinding>(context, R.layout.dialog_location_permissions, cancelable = false) {
    override fun init() {
        binding.btnCancel.setOnClickListener {
            cancelCallback()
            dismiss()
        }
        binding.btnEnableNow.setOnClickListener {
            requestPermissionCallback()
            dismiss()
        }
    }
}
