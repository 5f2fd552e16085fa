/*
 * Drives the last registration step, where the user confirms names, email, password and phone, may
 * add an avatar, and accepts the terms. Each text edit is written into the draft user held by the
 * activity-scoped AuthViewModel. On the first valid submit the phone is not yet validated, so an
 * SMS is requested and its event opens the phone validation screen. When that screen returns OK,
 * the draft user is marked validated and handleRegister runs again, this time calling register.
 * The avatar file comes from the camera, the gallery or a Facebook picture bitmap.
 */
package pe.renrarix.pasajero.ui.auth.information

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.GraphRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.ext.createFile
import pe.renrarix.core.ext.createNewFile
import pe.renrarix.core.ext.isValidEmail
import pe.renrarix.core.ext.saveInputStream
import pe.renrarix.core.model.User
import pe.renrarix.core.ui.SimpleVars
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentConfirmInformationBinding
import pe.renrarix.pasajero.ui.auth.AuthViewModel
import pe.renrarix.pasajero.ui.auth.terms.TermsConditionActivity
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity
import pe.renrarix.pasajero.util.MainUtils

@AndroidEntryPoint
class ConfirmInformationFragment :
    Hilt_ConfirmInformationFragment(R.layout.fragment_confirm_information) {

    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult; both
         * sides must use this value.
         */
        const val IS_PHONE_VALIDATED_REQUEST_CODE = 1
    }

    /**
     * Activity-scoped, so its tempUserDataEvent draft user (facebookId, phone, isPhoneValidated)
     * is shared with the other auth screens of the same activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Fragment-scoped view model that sends the SMS, registers, and emits the loader and error
     * events observed below.
     */
    private val viewModel: ConfirmInformationViewModel by viewModels()

    /**
     * FileProvider URI that the camera writes into; it is set just before the camera is launched.
     */
    private var photoUri: Uri? = null
    /**
     * Image sent with register; it is set by the gallery copy, by the camera, or from the Facebook
     * bitmap at register time.
     */
    private var photoFile: File? = null
    /**
     * Facebook profile picture; it is saved to a file only when the user picked no photo of their
     * own.
     */
    private var photoBitmap: Bitmap? = null

    private val launcherImageResult = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // Nothing was picked
        if (uri == null) return@registerForActivityResult
        // Copies the picked content into an app-owned png file, so register receives a File rather
        // than a content URI.
        CoroutineScope(Dispatchers.Main).launch {
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            val file = requireContext().createNewFile("png")
            file.saveInputStream(inputStream)
            photoFile = file
            binding.avatar.setImageURI(uri)
        }
    }

    private val launcherTakePictureResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { taken ->
        // A cancelled camera leaves the file empty, so it is not sent.
        if (taken) binding.avatar.setImageURI(photoUri) else photoFile = null
    }

    /**
     * Sets up navigation, the terms screen, submit, avatar picking and the text watchers.
     */
    override fun init() {
        with(binding) {
            back.setOnClickListener {
                findNavController().navigateUp()
            }
            termsConditions.setOnClickListener {
                activity?.startActivity(Intent(activity, TermsConditionActivity::class.java))
            }
            register.setOnClickListener { handleRegister() }
            names.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Mutates the current draft user in place, which does not emit to observers;
                    // if the LiveData holds null, the text is not stored.
                    authViewModel.tempUserDataEvent.value?.names = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            email.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    authViewModel.tempUserDataEvent.value?.email = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            password.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    authViewModel.tempUserDataEvent.value?.password = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            avatar.setOnClickListener { openPhotoSelector() }
        }
    }

    private fun openPhotoSelector() {
        // The item order must match the indexes in the when below: 0 is camera, 1 is gallery.
        val pictureDialogItems = arrayOf<CharSequence>(
            "Tomar una foto",
            "Seleccionar de la galería"
        )

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.como_deseas_subir_tu_foto)
            .setItems(pictureDialogItems) { dialog, which ->
                when (which) {
                    0 -> {
                        photoFile = requireContext().createNewFile("png")
                        // getUriForFile throws if the authority or the file path does not match
                        // the provider configuration, so both must stay in sync with it.
                        photoUri = FileProvider.getUriForFile(requireContext(), "pe.renrarix.pasajero.provider", photoFile!!)
                        launcherTakePictureResult.launch(photoUri)
                    }
                    1 -> launcherImageResult.launch("image/*")
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Checks the fields in order and stops at the first failure, setting an error on that field or
     * showing a toast for the terms.
     */
    private fun handleRegister() {
        hideKeyboard()
        val names = binding.names.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString().trim()
        val phoneNumber = binding.phoneNumber.text.toString().trim()
        val countryCod = binding.countryPicker.selectedCountryCodeWithPlus
        val countryNameCode = binding.countryPicker.selectedCountryNameCode

        when {
            names.isEmpty() -> {
                binding.names.error = getString(R.string.debe_ingresar_sus_nombres)
                return
            }
            (email.isEmpty() || !email.isValidEmail()) -> {
                binding.email.error = getString(R.string.debe_ingresar_un_email_valido)
                return
            }
            (password.isEmpty() || password.length <= 2) -> {
                binding.password.error = getString(R.string.debe_ingresar_una_contrasena_valida)
                return
            }
            (phoneNumber.isEmpty() || phoneNumber.length < 9) -> {
                binding.phoneNumber.error = getString(R.string.debe_ingresar_un_celular_valido)
                return
            }
            !binding.cbTerms.isChecked -> {
                simpleToast(R.string.debe_aceptar_terminos_condiciones)
                return
            }
        }

        // The first valid submit takes the else branch (SMS). After validation, onActivityResult
        // sets the flag and calls this method again, which reaches register.
        if (authViewModel.tempUserDataEvent.value?.isPhoneValidated == true) {
            // A user-chosen file takes priority; the Facebook bitmap is written only as a
            // fallback.
            if(photoFile == null && photoBitmap != null) {
                photoFile = requireContext().createFile("png")
                MainUtils.saveBitmap(photoBitmap, photoFile)
            }

            viewModel.register(
                names, email, password,
                phoneNumber, countryCod, countryNameCode,
                authViewModel.tempUserDataEvent.value?.facebookId,
                photoFile
            )

        } else {
            viewModel.sendSmsToPhone(phoneNumber, countryCod, countryNameCode,true)
        }
    }

    /**
     * Pre-fills the validation screen with the phone and country code currently entered.
     */
    private fun openPhoneValidation() {
        activity?.let {
            val intent = Intent(it, PhoneValidationActivity::class.java)
            intent.putExtra("defaultPhoneNumber", binding.phoneNumber.text.toString().trim())
            intent.putExtra("defaultCountryCode", binding.countryPicker.selectedCountryCodeWithPlus)
            intent.putExtra("clientId", "")
            it.startActivityForResult(intent, IS_PHONE_VALIDATED_REQUEST_CODE)
        }
    }

    /**
     * Any other request code, or a cancel, leaves the draft user unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IS_PHONE_VALIDATED_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            authViewModel.tempUserDataEvent.value?.apply {
                // A missing extra becomes an empty string instead of null.
                this.phoneNumber = data?.getStringExtra("newPhoneNumber") ?: ""
            }
            authViewModel.tempUserDataEvent.value?.apply {
                this.countryPhoneCod = data?.getStringExtra("newCountryCode") ?: ""
            }
            authViewModel.tempUserDataEvent.value?.apply {
                this.isPhoneValidated = true
            }
            // Re-reads and re-validates the current field values, then registers now that
            // isPhoneValidated is true.
            handleRegister()
        }
    }

    override fun initViewModel() {
        // Each SMS-sent event opens phone validation, which continues the flow in
        // onActivityResult.
        viewModel.smsSentEvent.observe(viewLifecycleOwner, Observer {
            openPhoneValidation()
        })

        // Each emission rebinds the user, locks the phone inputs when a number is already known,
        // and starts a Facebook picture fetch again.
        authViewModel.tempUserDataEvent.observe(viewLifecycleOwner, Observer { user ->
            user?.let {
                binding.user = it
                if (it.phoneNumber.isNotEmpty()) {
                    binding.countryPicker.setCcpClickable(false)
                    binding.phoneNumber.isEnabled = false
                }
                checkFacebookImage(it)
            }
        })

        viewModel.loaderDataEvent.observe(viewLifecycleOwner, Observer {
            it?.let { show ->
                showLoading(show, getString(R.string.validando_datos))
            }
        })

        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner, Observer {
            it?.let { message ->
                simpleErrorMessage(message)
            }
        })
    }

    /**
     * Does nothing without a facebookId. Otherwise it requests "/{id}/picture" and takes the URL
     * the Graph connection ended on as the picture address.
     */
    private fun checkFacebookImage(user: User?) {
        if(!user?.facebookId.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = SimpleVars.facebookAccessToken
                val graphPath = "/${user?.facebookId}/picture"
                GraphRequest.newGraphPathRequest(accessToken, graphPath) { response ->
                    val url = response.connection?.url?.toString()
                    url?.let { photoUrl ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // Runs on Main, so binding is touched on the UI thread, while the
                            // download itself runs in the async block of createBitmapFromUrl.
                            photoBitmap = createBitmapFromUrl(photoUrl)
                            binding.avatar.setImageBitmap(photoBitmap)
                        }
                    }
                }.executeAsync()
            }
        }
    }

    /**
     * Suspends the caller until the download started in GlobalScope.async finishes off the main
     * thread; the result is null if it fails.
     */
    private suspend fun createBitmapFromUrl(url: String): Bitmap? {
        val imageUrl = URL(url)
        val deferredBitmap = GlobalScope.async {
            imageUrl.toBitmap()
        }

        return deferredBitmap.await()
    }

    private fun URL.toBitmap(): Bitmap? {
        return try {
            // decodeStream returns null for data it cannot decode, and an IOException also yields
            // null, so callers must handle a null bitmap.
            openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }
}
