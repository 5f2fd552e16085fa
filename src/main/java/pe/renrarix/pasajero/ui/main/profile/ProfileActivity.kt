/*
 * Shows and edits the signed-in user's profile. The view model loads the user into the binding,
 * and the phone validation screen can later replace the phone fields. The user can pick a new
 * avatar from the camera or the gallery. Either path stores the image in `photoFile`, which is set
 * before or during the picker callback and read when the update is sent. The update only goes to
 * the view model after the name and email checks pass.
 */
package pe.renrarix.pasajero.ui.main.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pe.renrarix.core.ext.createNewFile
import pe.renrarix.core.ext.isValidEmail
import pe.renrarix.core.ext.saveInputStream
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity
import pe.renrarix.pasajero.util.ext.hideKeyboard

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(R.layout.fragment_profile) {

    companion object {

        /**
         * Matched in onActivityResult to tell the phone validation result apart from other
         * results.
         */
        const val IS_PHONE_VALIDATED_REQUEST_CODE = 1

    }

    /**
     * Content Uri for `photoFile` that is handed to the camera, and shown in the avatar once a
     * photo is taken.
     */
    private var photoUri: Uri? = null
    /**
     * The image sent with the update, where null means no new photo. It is set before the camera
     * opens or after a gallery copy, and cleared when the camera is cancelled.
     */
    var photoFile: File? = null
    private val viewModel: ProfileViewModel by viewModels()

    private val launcherImageResult = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { selectedUri ->
        // The picker returns null when the user cancels
        if (selectedUri == null) return@registerForActivityResult
        // Copies the chosen content into a new png file in app storage, so the update sends a real
        // file instead of a content Uri.
        CoroutineScope(Dispatchers.Main).launch {
            val inputStream = contentResolver.openInputStream(selectedUri)
            val file = this@ProfileActivity.createNewFile("png")
            file.saveInputStream(inputStream)
            // Set only after the copy, so the update never points at a half-written file.
            photoFile = file
            binding.avatar.setImageURI(selectedUri)
        }
    }

    private val launcherTakePictureResult = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { taken ->
        // A cancelled camera leaves the file empty, so it is not sent.
        if (taken) binding.avatar.setImageURI(photoUri) else photoFile = null
    }

    override fun init() {
        binding.setTitle(getString(R.string.mis_datos))

        binding.layoutTop.back.setOnClickListener {
            finish()
        }

        binding.verifyPhoneNumber.setOnClickListener {
            openPhoneValidation()
        }

        binding.updateProfile.setOnClickListener {
            handleUpdateProfile()
        }

        binding.avatar.setOnClickListener {
            openPhotoSelector()
        }

    }

    private fun openPhotoSelector() {
        // The order of these items must match the indexes in the when below: 0 is camera and 1 is
        // gallery.
        val options = arrayOf("Tomar una foto", "Seleccionar de la galería")

        AlertDialog.Builder(this)
            .setTitle(R.string.como_deseas_subir_tu_foto)
            .setItems(options) { dialog, which ->
                when (which) {
                    1 -> {
                        launcherImageResult.launch("image/*")
                    }

                    0 -> {
                        // Must run before getUriForFile, because `photoFile!!` needs the new file
                        // to exist.
                        createFile()

                        // The authority must match the FileProvider declared for the app, or
                        // getUriForFile throws.
                        photoUri = FileProvider.getUriForFile(
                            this,
                            "pe.renrarix.pasajero.provider",
                            photoFile!!,
                        )

                        launcherTakePictureResult.launch(photoUri!!)
                    }
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun createFile() {
        photoFile = this.createNewFile("png")
    }

    /**
     * Checks the name first, then the email. The first failure puts an error on its field and
     * returns without calling the view model. The password is not checked and may be empty. For
     * example, a name of "   " trims to "" and is rejected.
     */
    private fun handleUpdateProfile() {
        val names = binding.names.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString().trim()
        val emailReceipt = binding.sendReceiptByEmail.isChecked
        // The phone fields stay null until the profile loads or validation returns, so null
        // becomes "".
        val phoneNumber = binding.phoneNumber ?: ""
        val cod = binding.countryPhoneCod ?: ""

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
            countryPhoneCode = cod,
            password = password,
            sendReceipt = emailReceipt,
            photoFile = photoFile,
        )
    }

    private fun openPhoneValidation() {
        // Sends the user id, or an empty string if the profile has not loaded yet.
        startActivityForResult(
            Intent(this@ProfileActivity, PhoneValidationActivity::class.java).putExtra("clientId", binding.user?.id.orEmpty()),
            IS_PHONE_VALIDATED_REQUEST_CODE,
        )
    }

    override fun initViewModel() {
        viewModel.loaderDataEvent.observe(this) { mIsLoading ->
            mIsLoading?.let { isLoading ->
                showLoading(
                    isLoading,
                    getString(R.string.actualizando_datos),
                )
            }
        }

        viewModel.userDataEvent.observe(this) { user ->
            user?.let {
                // The phone fields are copied into their own binding variables, so a validated
                // number can replace them without changing `user`.
                binding.user = user
                binding.countryPhoneCod = user.countryPhoneCod
                binding.phoneNumber = user.phoneNumber
            }
        }

        viewModel.successFullUpdated.observe(this) { message ->
            message?.let { simpleToast(it) }
        }

        viewModel.errorMessageDataEvent.observe(this) { errorMsg ->
            errorMsg?.let { simpleErrorMessage(it) }
        }

        // Called after all observers are registered, so the loaded user and any error reach the
        // screen.
        viewModel.fetchProfile()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == IS_PHONE_VALIDATED_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Missing extras make these null, and handleUpdateProfile then sends empty strings.
            binding.phoneNumber = data?.getStringExtra("newPhoneNumber")
            binding.countryPhoneCod = data?.getStringExtra("newCountryCode")
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
