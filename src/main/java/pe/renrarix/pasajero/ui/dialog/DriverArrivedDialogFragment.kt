/*
 * Shows a full-width dialog built from its layout alone. init adds no data or listeners, so
 * nothing here reacts to input.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogDriverArrivedBinding

class DriverArrivedDialogFragment(context: Context) : BaseFullWidthDialog<DialogDriverArrivedBinding>(
    context,
    R.layout.dialog_driver_arrived
) {
    override fun init() {
    }
}
