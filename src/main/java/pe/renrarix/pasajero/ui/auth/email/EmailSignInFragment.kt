/*
 * Collects sign-in details and passes them to EmailSignInViewModel in one of two ways: an email
 * and password pair that is checked on the device first, or the id, name and email that the
 * Facebook login wrapper returns. init wires the click listeners, and initViewModel subscribes to
 * the view model's error, loading and register events. The register event carries no data, so the
 * Facebook fields are kept in tmpNames, tmpEmail and tmpFacebookId. When that event fires, those
 * fields are copied into the shared AuthViewModel and the app navigates to the confirm-information
 * screen. onActivityResult forwards activity results to the wrapper's callback manager so the
 * Facebook login can finish.
 */
package pe.renrarix.pasajero.ui.auth.email

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import pe.renrarix.core.ext.isValidEmail
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.FragmentSigninEmailBinding
import pe.renrarix.pasajero.ui.auth.AuthViewModel
import pe.renrarix.pasajero.ui.wrapper.FacebookSignInWrapper
import timber.log.Timber
import javax.inject.Inject
import pe.renrarix.core.ui.SimpleVars

@AndroidEntryPoint
class EmailSignInFragment : Hilt_EmailSignInFragment<FragmentSigninEmailBinding>(R.layout.fragment_signin_email) {

    @Inject
    lateinit var facebookSignInWrapper: FacebookSignInWrapper

    /**
     * This view model is scoped to the activity, so the confirm-information screen opened later
     * sees the same tempUserDataEvent; the view model on the next line is scoped to this fragment
     * only.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    private val viewModel by viewModels<EmailSignInViewModel>()

    /**
     * These three fields hold the last Facebook profile read by handleFacebookLogin and are read
     * back when the register event arrives; email logins never change them.
     */
    var tmpNames = ""
    var tmpEmail = ""
    var tmpFacebookId = ""

    override fun init() {
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_emailSignInFragment_to_forgotPasswordFragment)
        }

        binding.llFacebook.setOnClickListener{
            facebookSignInWrapper.login(
                onLoginSuccess = { token, jsonObject ->
                    handleFacebookLogin(jsonObject)
                    SimpleVars.facebookAccessToken = token
                },
                onLoginError = { error -> Timber.e("error logging it with facebook: $error") }
            )
        }

        binding.logIn.setOnClickListener {
            handleEmailLogin()
        }
    }

    /**
     * Logs in the user against the server
     * */
    private fun handleEmailLogin() {
        hideKeyboard()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString().trim()
        if(email.isEmpty() || !email.isValidEmail()){
            binding.email.setError(getString(R.string.debe_ingresar_un_email_valido))
        }else{
            // A password is sent only if at least three characters remain after trimming, so "ab"
            // shows the error and "abc" calls login.
            if(password.isNotEmpty() && password.length > 2){
                viewModel.login(
                    email,
                    password,
                    socialNetworkId = "",
                    loginType = LoginType.EMAIL
                )
            }else{
                binding.password.setError(getString(R.string.debe_ingresar_una_contrasena_valida))
            }
        }
    }

    fun handleFacebookLogin(jsonObj: JSONObject?) {
        Timber.d("facebook data: $jsonObj")
        try {
            // org.json getString throws JSONException when a key is missing, so a profile without
            // an email stops here, is only logged, and never reaches login; a null object instead
            // sends three empty strings.
            tmpFacebookId = jsonObj?.getString("id") ?: ""
            tmpNames = jsonObj?.getString("name") ?: ""
            tmpEmail = jsonObj?.getString("email") ?: ""
            viewModel.login(
                tmpEmail,
                "",
                tmpFacebookId,
                loginType = LoginType.FACEBOOK
            )
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    override fun initViewModel() {
        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) {
            if (it != null) simpleErrorMessage(it)
        }

        viewModel.loaderDataEvent.observe(viewLifecycleOwner) {
            if (it != null) showLoading(it, getString(R.string.validando_datos))
        }

        viewModel.shouldRegisterDataEvent.observe(viewLifecycleOwner) {
            authViewModel.tempUserDataEvent.value = User.user {
                names = tmpNames
                email = tmpEmail
                facebookId = tmpFacebookId
            }
            findNavController().navigate(EmailSignInFragmentDirections.actionConfirmInformationFragment())
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookSignInWrapper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
