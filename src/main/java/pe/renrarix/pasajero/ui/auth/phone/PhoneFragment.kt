/*
 * Runs a phone sign-in screen that switches between a phone-number form and an SMS-code form, with
 * email navigation and Facebook login as alternatives. Button clicks call PhoneViewModel, and the
 * fragment observes its LiveData events to switch to the code form, start a 30-second resend
 * countdown and register an SMS Retriever receiver that fills in and submits the code. The
 * activity-scoped AuthViewModel's tempUserDataEvent is shared state: it is cleared before
 * registering a number, filled before navigating to confirmation, and when it holds a user with
 * smsSent the fragment opens in code-only mode. onDestroyView cancels the timer and unregisters
 * the receiver.
 */
package pe.renrarix.pasajero.ui.auth.phone

import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.hbb20.CountryCodePicker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import pe.renrarix.core.base.BaseFragment
import pe.renrarix.core.model.User
import pe.renrarix.core.ui.SimpleVars
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.br.SmsBroadcastReceiver
import pe.renrarix.pasajero.databinding.FragmentPhoneBinding
import pe.renrarix.pasajero.ui.auth.AuthViewModel
import pe.renrarix.pasajero.ui.auth.email.LoginType
import pe.renrarix.pasajero.ui.wrapper.FacebookSignInWrapper

import timber.log.Timber

/**
 * Implements SmsBroadcastReceiver.Listener so the receiver registered in startSmsListener can hand
 * the retrieved code back through onSuccess and onFailure.
 */
@AndroidEntryPoint
class PhoneFragment :
    Hilt_PhoneFragment(R.layout.fragment_phone),
    SmsBroadcastReceiver.Listener {

    @Inject
    lateinit var facebookSignInWrapper: FacebookSignInWrapper
    private val viewModel: PhoneViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so tempUserDataEvent keeps its value
     * across navigation between fragments of the same activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * These three hold the Facebook profile between handleFacebookLogin and the
     * shouldRegisterDataEvent observer, which copies them into a new temp user; they stay empty
     * strings until a Facebook login runs.
     */
    var tmpNames = ""
    var tmpEmail = ""
    var tmpFacebookId = ""

    override fun init() {
        // On the code form, back returns to the phone form; showViewOnlyValidateCode replaces this
        // listener with navigateUp.
        binding.layoutFillSmsCode.back.setOnClickListener { restoreFragment() }
        binding.layoutFillPhoneNumber.countryPicker.setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
            override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String?): String {
                return requireContext().getString(R.string.selecciona_un_pais)
            }

            override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String?): String {
                return requireContext().getString(R.string.buscar)
            }

            override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String?): String {
                return requireContext().getString(R.string.no_hay_resultados)
            }
        })

        binding.layoutFillPhoneNumber.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                if(!binding.showEnterSmsScreen) {
                    // Enabled only at exactly 9 characters, for example 8 digits keeps it
                    // disabled; the check is skipped while the code form is showing.
                    binding.layoutFillPhoneNumber.continueBtn.isEnabled = phone.isNotEmpty() && phone.length == 9
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutFillSmsCode.code.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val smsCode = s.toString()
                if(binding.showEnterSmsScreen) {
                    // Enabled only for a code of exactly 4 characters, and only while the code
                    // form is showing.
                    binding.layoutFillSmsCode.continueBtn.isEnabled = smsCode.isNotEmpty() && smsCode.length == 4
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutFillPhoneNumber.continueBtn.setOnClickListener {
            registerWithPhone()
        }
        binding.layoutFillSmsCode.continueBtn.setOnClickListener {
            validateSms()
        }
        // One shared button whose action depends on which form binding.showEnterSmsScreen says is
        // visible.
        binding.continueBtn.setOnClickListener {
            if(!binding.showEnterSmsScreen) {
                registerWithPhone()
            } else {
                validateSms()
            }
        }
        binding.layoutFillSmsCode.btnResendCode.setOnClickListener {
            // Resending calls the same registration path but passes showLoading = false.
            registerWithPhone(false)
        }

        binding.llEmail.setOnClickListener {
            findNavController().navigate(R.id.action_phoneFragment_to_emailSignInFragment)
        }
        binding.llFacebook.setOnClickListener {
            facebookSignInWrapper.login(
                { token, jsonObj ->
                    handleFacebookLogin(jsonObj)
                    // The token is stored after handleFacebookLogin returns, so it is set even
                    // when parsing the profile failed.
                    SimpleVars.facebookAccessToken = token
                },
                {
                    Timber.e("error logging it with facebook: $it")
                }
            )
        }
    }
    fun handleFacebookLogin(jsonObj: JSONObject?) {
        Timber.d("facebook data: $jsonObj")
        try {
            // getString throws JSONException when a key is missing, so a profile without "email"
            // keeps the id and name already assigned here but skips facebookLogin; a null jsonObj
            // instead yields three empty strings and still calls facebookLogin.
            tmpFacebookId = jsonObj?.getString("id") ?: ""
            tmpNames = jsonObj?.getString("name") ?: ""
            tmpEmail = jsonObj?.getString("email") ?: ""

            viewModel.facebookLogin(tmpEmail, "", tmpFacebookId, LoginType.FACEBOOK)
        } catch (ex: JSONException) {
            Timber.e(ex)
        }
    }

    private fun validateSms() {
        val smsCode = binding.layoutFillSmsCode.code.text.toString().trim()

        // Codes of any other length are ignored silently; the phone and country are read from the
        // phone form, which still holds the number while the code form is shown.
        if(smsCode.length == 4 ) {
            val phoneNumber = binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
            val countryPhoneCod = binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
            val countryIsoCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryNameCode
            viewModel.validateSmsCode(smsCode, phoneNumber, countryPhoneCod, countryIsoCode)
        }
    }

    private fun registerWithPhone(showLoading: Boolean = true) {
        val phoneNumber = binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
        val countryPhoneCod = binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
        val countryIsoCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryNameCode
        // Clearing the stored user first sends shouldConfirmInformationEvent down its
        // confirm-information branch for a fresh number, instead of re-registering stale temp
        // data. A temp user whose code was sent elsewhere (code-only mode) is complete and kept.
        if (authViewModel.tempUserDataEvent.value?.smsSent != true) authViewModel.tempUserDataEvent.value = null
        // Numbers shorter than 5 characters are ignored, but the temp user above has already been
        // cleared by then.
        if(phoneNumber.length >= 5) {
            viewModel.registerWithPhone(phoneNumber, countryPhoneCod, countryIsoCode, showLoading)
        }
    }

    private fun restoreFragment() {
        // Returns every piece of the code form to its starting state: fields emptied, resend row
        // hidden, timer cancelled and showing 0:30.
        binding.showEnterSmsScreen = false
        binding.phoneNumber = ""
        binding.continueBtn.text = getString(R.string.continuar)
        binding.layoutFillPhoneNumber.continueBtn.text = getString(R.string.continuar)

        binding.layoutFillPhoneNumber.phoneNumber.setText("")
        binding.layoutFillSmsCode.code.setText("")

        with(binding.layoutFillSmsCode.llResendCode) {
            visibility = View.GONE
        }
        resetTimer()
    }

    override fun initViewModel() {
        // The three loading observers show the same loader with a message that says which step is
        // running.
        viewModel.loaderDataEvent.observe(viewLifecycleOwner) { value ->
            value?.let {
                showLoading(it, requireContext().getString(R.string.validando_numero))
            }
        }
        viewModel.loginFacebookLiveEvent.observe(viewLifecycleOwner) { value ->
            value?.let {
                showLoading(it, getString(R.string.validando_datos))
            }
        }
        viewModel.smsCodeLoadingLiveEvent.observe(viewLifecycleOwner) { event ->
            event?.let { loading ->
                showLoading(loading, getString(R.string.validando_codigo))
            }
        }
        // The view model reports the concatenated number once the code has been sent; both
        // continue buttons start disabled until a 4-digit code is typed.
        viewModel.phoneRegisteredLiveEvent.observe(viewLifecycleOwner){ phone ->
            phone?.let { concatenatePhone ->
                binding.phoneNumber = concatenatePhone
                binding.showEnterSmsScreen = true
                binding.layoutFillSmsCode.continueBtn.isEnabled = false
                binding.layoutFillSmsCode.continueBtn.text = getString(R.string.confirmar)
                binding.continueBtn.isEnabled = false
                binding.continueBtn.text = getString(R.string.confirmar)

                // The old countdown is cancelled before a new one starts, and the SMS listener is
                // re-armed for the new code.
                resetTimer()
                initCountDownTimer()
                startSmsListener()
            }
        }

        // A resend shows the returned message and restarts the countdown and the SMS listener,
        // just as the first send does.
        viewModel.resendCodeLiveEvent.observe(viewLifecycleOwner) { message ->
            message?.let {
                simpleToast(it)

                resetTimer()
                initCountDownTimer()
                startSmsListener()
            }
        }

        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner){ errorMessage ->
            errorMessage?.let {
                simpleErrorMessage(it)
            }
        }

        viewModel.shouldConfirmInformationEvent.observe(viewLifecycleOwner) {
            // With no temp user, or one whose phone is not yet validated, a new temp user holding
            // only the phone data is stored and the confirm screen opens; a temp user already
            // marked validated is registered directly.
            if(authViewModel.tempUserDataEvent.value == null || authViewModel.tempUserDataEvent.value?.isPhoneValidated == false) {
                authViewModel.tempUserDataEvent.value = User.user {
                    phoneNumber = binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
                    countryIsoCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryNameCode
                    countryPhoneCod = binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
                    isPhoneValidated = true
                }

                findNavController().navigate(R.id.confirmInformationFragment)
            } else {
                //register data
                viewModel.registerWithTempUserData(authViewModel.tempUserDataEvent.value)
            }
        }
        // LiveData delivers the current value on observe, so a temp user with smsSent set before
        // this view was created switches the screen to code-only mode at once.
        authViewModel.tempUserDataEvent.observe(viewLifecycleOwner) { tempUser ->
            if(tempUser != null && tempUser.smsSent) {
                showViewOnlyValidateCode()
            }
        }
        // Facebook path: the temp user holds only the profile fields, with no phone data, and the
        // fragment navigates to confirmation.
        viewModel.shouldRegisterDataEvent.observe(viewLifecycleOwner) {
            authViewModel.tempUserDataEvent.value = User.user {
                names = tmpNames
                email = tmpEmail
                facebookId = tmpFacebookId
            }
            findNavController().navigate(PhoneFragmentDirections.actionConfirmInformationFragment())
        }
    }

    private fun showViewOnlyValidateCode() {
        val tempUser = authViewModel.tempUserDataEvent.value
        binding.showEnterSmsScreen = true
        // The number is copied back into the phone field because validateSms reads it from there.
        binding.layoutFillPhoneNumber.phoneNumber.setText(tempUser?.phoneNumber)
        binding.phoneNumber = tempUser?.countryPhoneCod + " " + tempUser?.phoneNumber

        // In code-only mode, back leaves the fragment instead of showing the phone form.
        binding.layoutFillSmsCode.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    //Timer
    private var countDownTimer: CountDownTimer? = null
    /**
     * 30 seconds, ticking once per second.
     */
    private val timerTime = 30000L

    private fun initCountDownTimer() {
        // Cancelling first keeps two timers from writing to the resend label at the same time.
        countDownTimer?.cancel()
        countDownTimer = object: CountDownTimer(timerTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerUi(millisUntilFinished)
            }
            override fun onFinish() {
                // Null is the same value resetTimer passes to clear the label.
                binding.layoutFillSmsCode.setTimerToResend(null)
            }
        }

        countDownTimer?.start()
    }

    private fun updateTimerUi(timeInMilli: Long) {
        // Example: 25400 ms gives 25 s, 0 min, 25 s, shown as "0:25"; 9400 ms gives "0:09" thanks
        // to the zero padding.
        val seconds = timeInMilli / 1000
        val minutes = seconds / 60
        val second = seconds % 60

        val extraCero = if (second in 0..9) "0" else ""
        val strTime = "$minutes:$extraCero$second"

        binding.layoutFillSmsCode.setTimerToResend(strTime)
    }

    private fun resetTimer() {
        countDownTimer?.cancel()
        binding.layoutFillSmsCode.setTimerToResend(null)
        // After cancelling, the label shows the full period: 30000 ms becomes "0:30".
        updateTimerUi(timerTime)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the Facebook callback manager so the success and error callbacks
        // given in init are invoked.
        facebookSignInWrapper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    //SMS RETRIEVER
    private var smsListener: SmsBroadcastReceiver? = null

    private fun startSmsListener(){
        Timber.d("starting sms listener ------")
        try {
            // A resend replaces the listener of the code sent before.
            stopSmsListener()
            // Kept in a local val and then in the field, so stopSmsListener can unregister exactly
            // this instance later.
            val smsListener = SmsBroadcastReceiver()
            this.smsListener = smsListener
            smsListener.listener = this
            val filter = IntentFilter().apply {
                addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            }
            // Only broadcasters that hold SmsRetriever.SEND_PERMISSION can deliver to this
            // receiver.
            requireContext().registerReceiver(smsListener, filter, SmsRetriever.SEND_PERMISSION, null)

            // Starts the Play services SMS Retriever; a matching message then reaches the receiver
            // as an SMS_RETRIEVED_ACTION broadcast.
            SmsRetriever.getClient(requireContext()).startSmsRetriever()
        } catch (e: Exception) {
            // Any failure is only logged, and the code can still be typed by hand.
            Timber.e(e, "error occurred")
        }
    }

    private fun stopSmsListener() {
        // Unregisters only a receiver this fragment registered; setting the field to null means a
        // second call does nothing.
        smsListener?.let { requireContext().unregisterReceiver(it) }
        smsListener = null
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        // Done before super so that requireContext still succeeds while unregistering.
        stopSmsListener()
        super.onDestroyView()
    }

    override fun onSuccess(code: String) {
        Timber.i("code obtained")

        // A code arriving after the user went back to the phone form is dropped.
        if(binding.showEnterSmsScreen) {
            binding.layoutFillSmsCode.code.setText(code)
            validateSms()
        }
    }

    /**
     * Retrieval failures are ignored; the user can still type the code or resend it.
     */
    override fun onFailure() {

    }
}
