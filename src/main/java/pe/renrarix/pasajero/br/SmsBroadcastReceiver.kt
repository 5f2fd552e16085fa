/*
 * Receives the SMS Retriever broadcast and, on a success status, pulls a four-character
 * verification code out of the message and passes it to the listener; any other status calls
 * onFailure. The listener is a plain mutable field, so its owner must set it before the broadcast
 * arrives. With no listener, the result is only logged.
 */
package pe.renrarix.pasajero.br

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes.SUCCESS
import com.google.android.gms.common.api.Status

import timber.log.Timber

class SmsBroadcastReceiver : BroadcastReceiver() {

    interface Listener{
        fun onSuccess(code: String)
        fun onFailure()
    }

    var listener: Listener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action falls through, and no callback fires.
        when(intent?.action){
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                // With null extras, handling ends quietly and neither callback fires.
                extras?.let {
                    val status: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                    when(status.statusCode){
                        SUCCESS ->{
                            Timber.d("success getting sms <-----------")
                            val message: String? = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                            processMessage(message)
                        }
                        else -> {
                            listener?.onFailure()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null message, or one without the marker word, gives no callback at all. onFailure is sent
     * only for a non-success status.
     */
    private fun processMessage(message: String?){
        message?.let {
            Timber.d("processing message: $message")
            // The marker check and the split below both ignore case.
            val isValidMessage = message.contains("renrarix", true)
            if(isValidMessage){
                try {
                    // The verification code is the first 4 characters after the marker text
                    val parts = message.split("Renrarix es:", ignoreCase = true)
                    // A message that has the word but not the full "Renrarix es:" marker splits
                    // into one part and is dropped here without a callback.
                    if(parts.size>1){
                        // Takes four characters after the marker, e.g. "Renrarix es: 4821 ..." gives
                        // "4821"; fewer than four throws, is logged, and neither callback fires.
                        val code = parts[1].trim().substring(0,4)
                        Timber.d("code: $code")
                        listener?.onSuccess(code)
                    }
                }catch (e: java.lang.Exception){
                    Timber.e(e)
                }
            }
        }
    }

}
