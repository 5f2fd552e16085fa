/*
 * Asks for a name under which to save the given direction, which is bound for display. The dismiss
 * button closes the dialog without saving.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogFavouriteDirectionBinding

class FavouriteDirectionDialog(
    context: Context,
    private val direction: Direction,
    private val saveAction: (String) -> Unit
) : BaseFullWidthDialog<DialogFavouriteDirectionBinding>(context, R.layout.dialog_favourite_direction) {
    override fun init() {
        binding.direction = direction
        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.btnSaveAsFavourite.setOnClickListener {
            val name = binding.favouriteName.text.toString().trim()
            // Names of two characters or fewer after trimming are ignored and the dialog stays
            // open: "ab" does nothing, while "Casa" is saved.
            if (name.length > 2) {
                saveAction(name)
                dismiss()
            }
        }
    }
}
