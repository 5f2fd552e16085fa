/*
 * Hosts the phone validation flow and reports its outcome to the screen that launched it.
 * setResultBack puts the new number and country code into an Intent under the companion keys,
 * marks the result OK and closes the activity.
 */
package pe.renrarix.pasajero.ui.phone_validation

import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityPhoneValidationBinding
import pe.renrarix.pasajero.util.ext.lockScreen

@AndroidEntryPoint
class PhoneValidationActivity : Hilt_PhoneValidationActivity(
    R.layout.activity_phone_validation
) {

    override fun initViewModel() {

    }

    override fun init() {
        lockScreen()
    }

    /**
     * setResult comes before finish so the launching screen receives this Intent along with
     * RESULT_OK.
     */
    fun setResultBack(phoneNumber: String, countryCode:String){
        val intent = Intent()
        intent.putExtra(NEW_PHONE_NUMBER, phoneNumber)
        intent.putExtra(NEW_COUNTRY_CODE, countryCode)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object{
        const val NEW_PHONE_NUMBER = "newPhoneNumber"
        const val NEW_COUNTRY_CODE = "newCountryCode"
        const val DEFAULT_COUNTRY_CODE = "defaultCountryCode"
        const val DEFAULT_PHONE_NUMBER = "defaultPhoneNumber"
        const val DEFAULT_CLIENT_ID = "clientId"
    }
}
