/*
 * Runs a two-step phone sign-in screen. The user enters a phone number and country, the view model
 * registers it, and the same layout then switches to entering a 4-character SMS code for the view
 * model to validate. The binding flag showEnterSmsScreen is shared state: it decides which step's
 * text watcher controls the shared continue button and which action that button runs. Each time a
 * code is sent, a 30-second resend countdown restarts and an SMS Retriever receiver is registered,
 * so an arriving code fills the field and is submitted without typing. When the launching intent
 * already carries a phone number, the number step is skipped.
 */
package pe.renrarix.pasajero.ui.phone_validation

import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.hbb20.CountryCodePicker.CustomDialogTextProvider
import com.hbb20.CountryCodePicker.Language
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseFragment
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.br.SmsBroadcastReceiver
import pe.renrarix.pasajero.databinding.FragmentPhoneBinding
import timber.log.Timber

@AndroidEntryPoint
class PhoneValidationFragment : Hilt_PhoneValidationFragment(R.layout.fragment_phone),
    SmsBroadcastReceiver.Listener {

    /**
     * Null until the first code is sent; it is replaced on every send and cancelled in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    private val viewModel: PhoneValidationViewModel by viewModels()
    /**
     * Resend countdown length in milliseconds: 30 × 1000 = 30000, shown as "0:30".
     */
    private val timerTime = 30 * 1000L

    override fun init() {
        binding.hideLoginButton = true

        binding.layoutFillSmsCode.back.setOnClickListener {
            restoreFragment()
        }

        // Replaces the country picker dialog's title, search hint and no-results text with app
        // strings, whatever language the picker passes in.
        binding.layoutFillPhoneNumber.countryPicker.setCustomDialogTextProvider(object :
            CustomDialogTextProvider {
            override fun getCCPDialogTitle(language: Language?, defaultTitle: String?): String {
                return getString(R.string.selecciona_un_pais)
            }

            override fun getCCPDialogSearchHintText(
                language: Language?,
                defaultSearchHintText: String?
            ): String {
                return getString(R.string.buscar)
            }

            override fun getCCPDialogNoResultACK(
                language: Language?,
                defaultNoResultACK: String?
            ): String {
                return getString(R.string.no_hay_resultados)
            }
        })

        binding.layoutFillPhoneNumber.phoneNumber.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Acts only on the phone step, where the button is enabled only at exactly 9
                // characters. Spaces count toward that length even though registerWithPhone trims
                // them later.
                if (!binding.showEnterSmsScreen) binding.continueBtn.isEnabled =
                    text.isNotEmpty() && text.length == 9
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.layoutFillSmsCode.code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The mirror of the phone watcher: on the SMS step, only a code of exactly 4
                // characters enables the shared button.
                if (binding.showEnterSmsScreen) binding.continueBtn.isEnabled =
                    text.isNotEmpty() && text.length == 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.layoutFillPhoneNumber.continueBtn.setOnClickListener {
            registerWithPhone()
        }

        binding.layoutFillSmsCode.continueBtn.setOnClickListener { validateSms() }
        // This button is shared by both steps, so the flag chooses between sending the number and
        // checking the code.
        binding.continueBtn.setOnClickListener {
            if (!binding.showEnterSmsScreen) registerWithPhone()
            else validateSms()
        }

        binding.layoutFillSmsCode.btnResendCode.setOnClickListener {
            // A resend passes false, so the view model is asked not to show its loading indicator.
            registerWithPhone(false)
        }
        binding.layoutFillPhoneNumber.signInWithEmail.setOnClickListener {
            findNavController().navigate(R.id.action_phoneFragment_to_emailSignInFragment)
        }
        binding.layoutFillPhoneNumber.emailSignInContent.visibility = View.GONE
        checkIfOnlyValidateSms()
    }

    /** When the caller passes a phone number, skip straight to the SMS code screen. */
    private fun checkIfOnlyValidateSms() {
        parentActivity?.intent?.let { intent ->
            intent.getStringExtra("defaultPhoneNumber")?.let { defaultPhone ->
                binding.layoutFillPhoneNumber.phoneNumber.setText(defaultPhone)
                // A missing extra becomes "", which leaves the picker's parse step below with no
                // number and nothing selected from it.
                val countryCode = intent.getStringExtra("defaultCountryCode") ?: ""
                binding.layoutFillPhoneNumber.countryPicker.setDefaultCountryUsingNameCode(countryCode)
                // The code is a phone code ("+51"), so it also picks the selected country.
                countryCode.removePrefix("+").toIntOrNull()?.let { binding.layoutFillPhoneNumber.countryPicker.setCountryForPhoneCode(it) }
                // The header shows the code, a space and the number, for example "+51 " followed
                // by the digits.
                binding.phoneNumber = "$countryCode $defaultPhone"
                binding.showEnterSmsScreen = true
                initCountDownTimer()
                startSmsListener()
                // Replaces the listener set in init, so back closes the whole activity instead of
                // returning to a number step the user never saw.
                binding.layoutFillSmsCode.back.setOnClickListener {
                    parentActivity?.finish()
                }
            }
        }
    }

    private fun validateSms() {
        val smsCode = binding.layoutFillSmsCode.code.text.toString().trim()
        // Any other length is dropped silently. This also covers an auto-filled SMS whose
        // extracted code is not 4 characters.
        if (smsCode.length == 4) {
            val phoneNumber = binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
            val countryCode =
                binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
            val countryNameCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryNameCode
            viewModel.validateSmsCode(
                smsCode, phoneNumber, countryCode, countryNameCode,
                parentActivity?.intent?.getStringExtra("clientId") ?: ""
            )
        }
    }

    /**
     * An empty trimmed number sends nothing and gives no feedback.
     */
    private fun registerWithPhone(showLoading: Boolean = true) {
        val phoneNumber = binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
        val countryCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
        val countryNameCode = binding.layoutFillPhoneNumber.countryPicker.selectedCountryNameCode
        if (phoneNumber.isNotEmpty()) {
            viewModel.registerWithPhone(phoneNumber, countryCode, countryNameCode, showLoading,
                parentActivity?.intent?.getStringExtra("clientId") ?: "")
        }

    }

    private fun restoreFragment() {
        // Returns to the number step: the flag flip hands control of the shared button back to the
        // phone watcher, and both inputs and the resend row are cleared.
        binding.showEnterSmsScreen = false
        binding.phoneNumber = ""
        binding.continueBtn.text = getString(R.string.continuar)
        binding.layoutFillPhoneNumber.phoneNumber.setText("")
        binding.layoutFillSmsCode.code.setText("")
        binding.layoutFillSmsCode.llResendCode.visibility = View.GONE

        resetTimer()
    }

    private fun initCountDownTimer() {
        // Cancels any running countdown first so two timers never write to the same label.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(
                timerTime,
                1000L
            ) {
                // Called about once a second with the milliseconds left.
                override fun onTick(timeInMilli: Long) {
                    updateTimerUi(timeInMilli)
                }

                override fun onFinish() {
                    // A null label marks the countdown as finished.
                    binding.layoutFillSmsCode.setTimerToResend(null)
                }
            }
        countDownTimer?.start()
    }

    private fun updateTimerUi(timeInMilli: Long) {
        // Splits milliseconds into m:ss. For example, 9000 becomes 9 seconds, which is 0 minutes
        // and 9 seconds, so "0:09" with the zero padding; 30000 becomes "0:30".
        val seconds = timeInMilli / 1000
        val minutes = seconds / 60
        val secondsOnly = seconds % 60
        binding.layoutFillSmsCode.setTimerToResend(
            "${minutes}:${
                if (secondsOnly in 0..9)
                    "0$secondsOnly"
                else secondsOnly.toString()
            }"
        )
    }

    /**
     * Stops the countdown and leaves the label showing the full 30 seconds, because the null set
     * is immediately overwritten by updateTimerUi.
     */
    private fun resetTimer() {
        countDownTimer?.cancel()
        binding.layoutFillSmsCode.setTimerToResend(null)
        updateTimerUi(timerTime)
    }

    override fun initViewModel() {
        // Each observer ignores null values, so an empty event changes nothing on screen.
        viewModel.loaderDataEvent.observe(viewLifecycleOwner) {
            if (it != null) showLoading(it, getString(R.string.validando_numero))
        }
        viewModel.smsCodeLoadingLiveEvent.observe(viewLifecycleOwner) {
            if (it != null) showLoading(it, getString(R.string.validando_codigo))
        }
        // The value is the number to display. The button starts disabled until the code watcher
        // sees 4 characters, and resetting before starting makes the countdown begin from "0:30".
        viewModel.phoneRegisteredLiveEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.phoneNumber = it
                binding.showEnterSmsScreen = true
                binding.continueBtn.isEnabled = false
                binding.continueBtn.text = getString(R.string.confirmar)
                resetTimer()
                initCountDownTimer()
                startSmsListener()
            }
        }
        // A resend keeps the SMS step, shows the message and restarts both the countdown and the
        // SMS listener.
        viewModel.resendCodeLiveEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                simpleToast(it)
                resetTimer()
                initCountDownTimer()
                startSmsListener()
            }
        }
        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) {
            if (it != null) simpleErrorMessage(it)
        }
        viewModel.alreadyRegisteredEvent.observe(viewLifecycleOwner) {
            // Only an explicit true shows the message; false and null are ignored.
            if (it == true) simpleErrorMessage(getString(R.string.celular_ya_registrado))
        }
        viewModel.successFullValidatedEvent.observe(viewLifecycleOwner) {
            // The number and code are re-read from the inputs, not from the event value. If the
            // host is not a PhoneValidationActivity, nothing is returned.
            it?.run {
                val phoneNumber =
                    binding.layoutFillPhoneNumber.phoneNumber.text.toString().trim()
                val countryCode =
                    binding.layoutFillPhoneNumber.countryPicker.selectedCountryCodeWithPlus
                (activity as? PhoneValidationActivity)?.setResultBack(
                    phoneNumber, countryCode
                )
            }
        }
    }

    /**
     * Holds the receiver currently registered, so it can be unregistered exactly once; it is null
     * when none is registered.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    private fun startSmsListener() {
        Timber.d("starting sms listener ------")
        try {
            // A resend replaces the receiver of the code sent before.
            stopSmsListener()
            val smsBroadcastReceiver = SmsBroadcastReceiver()
            this.smsBroadcastReceiver = smsBroadcastReceiver
            smsBroadcastReceiver.listener = this
            val intentFilter =
                IntentFilter().apply { addAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
            // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders holding that
            // permission. The retriever client then begins watching for the formatted SMS.
            requireContext().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
            SmsRetriever.getClient(requireContext()).startSmsRetriever()
        } catch (e: Exception) {
            // Failures are only logged, so the user can still type the code by hand.
            Timber.e(e, "error occurred")
        }
    }

    private fun stopSmsListener() {
        // Clearing the field after unregistering prevents a second unregister of the same
        // receiver, which Android rejects with an exception.
        smsBroadcastReceiver?.let { requireContext().unregisterReceiver(it) }
        smsBroadcastReceiver = null
    }

    override fun onDestroyView() {
        // Stops the countdown and the receiver before the view goes away, because both of their
        // callbacks write to the binding.
        countDownTimer?.cancel()
        stopSmsListener()
        super.onDestroyView()
    }

    override fun onSuccess(code: String) {
        Timber.i("code obtained: $code")
        // A code that arrives after the user has gone back to the number step is ignored. On the
        // SMS step it is filled in and submitted straight away.
        if (binding.showEnterSmsScreen) {
            binding.layoutFillSmsCode.code.setText(code)
            validateSms()
        }
    }

    /**
     * A retriever timeout or failure leaves the screen as it is, and the code is entered manually.
     */
    override fun onFailure() {
        //ignored
    }
}
