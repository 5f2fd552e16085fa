/*
 * Shows an informational full-width dialog whose content comes only from its layout. init binds no
 * data and attaches no listeners.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogServiceCanceledBinding

class ServiceCanceledDialog(
    context: Context
) : BaseFullWidthDialog<DialogServiceCanceledBinding>(context, R.layout.dialog_service_canceled, isInfoDialog = true) {
    override fun init() {
    }
}
