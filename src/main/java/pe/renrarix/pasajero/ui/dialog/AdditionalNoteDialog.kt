/*
 * Full-width dialog that edits a free-text note, starting from the current text and returning the
 * trimmed result through a callback.
 */
package pe.renrarix.pasajero.ui.dialog

import android.content.Context
import pe.renrarix.core.base.BaseFullWidthDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.DialogAdditionalNoteBinding

class AdditionalNoteDialog(
    context: Context,
    private val additionalNote: String,
    private val saveNote: (String) -> Unit
) : BaseFullWidthDialog<DialogAdditionalNoteBinding>(context, R.layout.dialog_additional_note, true) {

    override fun init() {
        binding.additionalNote.setText(additionalNote)
        binding.acceptNote.setOnClickListener {
            // A note of only spaces reaches the callback as an empty string.
            saveNote(binding.additionalNote.text.toString().trim())
            // Closes only after the callback has run, so the caller receives the note first.
            dismiss()
        }
    }
}
