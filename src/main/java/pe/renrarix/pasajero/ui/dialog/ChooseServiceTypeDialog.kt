/*
 * Lets the user pick a service type. Tapping the regular or courier container passes that type to
 * serviceTypeSelected and then closes the dialog.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.core.model.ServiceType
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogChooseServiceTypeBinding

class ChooseServiceTypeDialog(
    context: Context,
    private val serviceTypeSelected: (serviceType: ServiceType) -> Unit
) : BaseFullWidthDialog<DialogChooseServiceTypeBinding>(
    context,
    R.layout.dialog_choose_service_type,
    isInfoDialog = true
) {
    override fun init() {
        binding.regularContainer.setOnClickListener {
            selectServiceType(ServiceType.REGULAR)
        }
        binding.courierContainer.setOnClickListener {
            selectServiceType(ServiceType.COURIER)
        }
    }

    /**
     * Both containers use this. The callback runs before dismiss, so the choice is reported even
     * though the dialog closes right after.
     */
    private fun selectServiceType(serviceType: ServiceType) {
        serviceTypeSelected(serviceType)
        dismiss()
    }
}
