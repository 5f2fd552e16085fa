/*
 * Screen where the user enters an email to ask for a password recovery. The address is checked
 * locally, and only a valid one is passed to the view model. The fragment then observes the view
 * model's loader, error and success events to show progress, messages and clear the field. Button
 * wiring happens in init, and observers are registered in initViewModel.
 */
package pe.renrarix.pasajero.ui.auth.forgot

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.ext.isValidEmail
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentForgotPasswordBinding

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {


    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun init() {
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.send.setOnClickListener { handleSendEmail() }
    }


    private fun handleSendEmail(){
        // Trimming stops stray spaces around the address from failing validation.
        val email = binding.email.text.toString().trim()
        if (email.isValidEmail()){
            viewModel.recoveryPassword(email)
        }else{
            // Invalid input never reaches the view model; the error shows on the field itself.
            binding.email.error = getString(R.string.debe_ingresar_un_email_valido)
        }
    }

    override fun initViewModel() {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
            // null values are ignored.
            viewModel.loaderDataEvent.observe(viewLifecycleOwner) { loader ->
                loader?.let { showLoading(it, getString(R.string.recuperando_contrasena)) }
            }
            viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) {error ->
                error?.let{ simpleErrorMessage(it) }
            }

            viewModel.successRecoveredDataEvent.observe(viewLifecycleOwner){success ->
                success?.let{
                    // The success text goes through the same message helper as errors, then the
                    // field is cleared.
                    simpleErrorMessage(it)
                    binding.email.setText("")
                }
            }

    }
}
