/*
 * Runs the profile editing screen. It fills the form from the user data shared with the activity,
 * lets the user pick an avatar that is copied into a new local png file, and checks name and email
 * before passing every field and that file to this screen's view model. Phone number and country
 * code are binding variables: they come from the user data and are replaced when phone validation
 * returns RESULT_OK. init wires the clicks, and initViewModel observes loading, success and error
 * events and then calls fetchProfile.
 */
package pe.renrarix.pasajero.ui.main.profile

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.ext.createNewFile
import pe.renrarix.core.ext.isValidEmail
import pe.renrarix.core.ext.saveInputStream
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentProfileBinding
import pe.renrarix.pasajero.ui.main.MainViewModel
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity

@AndroidEntryPoint
class ProfileFragment: Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Scoped to the hosting activity, so this screen observes the same user data instance as other
     * screens in that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Stays null until a picked image has been copied, and is passed unchanged to updateProfile.
     */
    private var photoFile : File? = null

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val launcherImageResult = registerForActivityResult(ActivityResultContracts.GetContent()) { selectedUri ->
        // Nothing was picked
        if (selectedUri == null) return@registerForActivityResult
        // The content is copied into a new file before photoFile is set, so a later update sends
        // the local copy rather than the picked Uri.
        CoroutineScope(Dispatchers.Main).launch {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(selectedUri)
            val newFile = requireContext().createNewFile("png")
            newFile.saveInputStream(inputStream)
            photoFile = newFile
            binding.avatar.setImageURI(selectedUri)
        }
    }

    override fun init() {
        binding.title = getString(R.string.perfil)
        binding.layoutTop.back.setOnClickListener { findNavController().navigateUp() }
        binding.verifyPhoneNumber.setOnClickListener {
            openPhoneValidation()
        }
        binding.updateProfile.setOnClickListener { handleUpdateProfile() }
        binding.avatar.setOnClickListener { openPhotoSelector() }
    }

    private fun openPhotoSelector() {
        launcherImageResult.launch("image/*")
    }

    private fun handleUpdateProfile() {
        val names = binding.names.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString().trim()
        val sendReceiptByEmail = binding.sendReceiptByEmail.isChecked
        // These read binding variables rather than text fields, so they hold whatever the user
        // data or phone validation last set; orEmpty turns null into an empty string.
        val phoneNumber = binding.phoneNumber.orEmpty()
        val countryPhoneCod = binding.countryPhoneCod.orEmpty()

        // Checks stop at the first failure and mark only that field; the password is not checked,
        // so an empty password gets through.
        if (names.isEmpty()) {
            binding.names.error = getString(R.string.debe_ingresar_sus_nombres)
            return
        }

        if (email.isEmpty() || !email.isValidEmail()) {
            binding.email.error = getString(R.string.debe_ingresar_un_email_valido)
            return
        }

        hideKeyboard()

        viewModel.updateProfile(
            names = names,
            email = email,
            phoneNumber = phoneNumber,
            countryPhoneCode = countryPhoneCod,
            password = password,
            sendReceipt = sendReceiptByEmail,
            photoFile = photoFile
        )
    }

    private fun openPhoneValidation() {
        activity?.let {
            // The clientId extra falls back to an empty string when no user data has arrived yet.
            Intent(it, PhoneValidationActivity::class.java).also {intent ->
                intent.putExtra("clientId", mainViewModel.userDataEvent.value?.id.orEmpty())
                startActivityForResult(intent , IS_PHONE_VALIDATED_REQUEST_CODE)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with another request code, or a cancelled validation, leaves the current phone
        // values unchanged.
        if (requestCode == IS_PHONE_VALIDATED_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            binding.phoneNumber = data?.getStringExtra("newPhoneNumber")
            binding.countryPhoneCod = data?.getStringExtra("newCountryCode")
        }
    }

    override fun initViewModel() {
        viewModel.loaderDataEvent.observe(viewLifecycleOwner){
            it?.let { loading ->
                showLoading(loading, getString(R.string.actualizando_datos))
            }
        }

        mainViewModel.userDataEvent.observe(viewLifecycleOwner){
            it?.let { user ->
                binding.user = user
                binding.countryPhoneCod = user.countryPhoneCod
                binding.phoneNumber = user.phoneNumber
            }
        }

        viewModel.successFullUpdated.observe(viewLifecycleOwner){
            it?.let { message ->
                simpleToast(message)
            }
        }

        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) {
            it?.let { error ->
                simpleErrorMessage(error)
            }
        }

        // Called after every observer is registered, so the events it triggers have listeners.
        viewModel.fetchProfile()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the phone validation result apart from other
         * results.
         */
        const val IS_PHONE_VALIDATED_REQUEST_CODE = 1
    }
}
