/*
 * Takes the comment typed in the text field, trims it and rejects an empty result with a toast.
 * Otherwise it hides the keyboard and passes the text to CommentsViewModel. Replies come back
 * through three observed events: a loading flag shown with a "sending" message, an error text, and
 * a Generic reply. The reply's message is always shown, and its success flag clears the field.
 */
package pe.renrarix.pasajero.ui.main.comments

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentCommentsBinding
import pe.renrarix.pasajero.util.ext.hideKeyboard

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity(R.layout.fragment_comments) {

    private val viewModel: CommentsViewModel by viewModels()

    override fun init() {
        binding.title = getString(R.string.comentarios)

        binding.layoutTop.back.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener {
            // Trimming here makes input made only of whitespace count as empty in
            // handleSendComments.
            handleSendComments(binding.etComments.text.toString().trim())
        }
    }

    private fun handleSendComments(comments: String) {
        if (comments.isEmpty()) {
            simpleToast(R.string.mensaje_vacio_invalido)
        } else {
            hideKeyboard()
            viewModel.sendComments(comments)
        }
    }

    override fun initViewModel() {
        viewModel.loaderDataEvent.observe { showLoading(it, getString(R.string.enviando_comentarios)) }
        viewModel.errorMessageDataEvent.observe { simpleErrorMessage(it) }
        viewModel.suggestionsSentEvent.observe {
            simpleErrorMessage(it.message)
            if (it.success) binding.etComments.setText("")
        }
    }
}
