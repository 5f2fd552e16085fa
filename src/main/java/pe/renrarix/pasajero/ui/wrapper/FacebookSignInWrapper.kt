/*
 * Runs Facebook login from a fragment: it clears any earlier session, asks for public_profile and
 * email, and on success fetches id, name and email with a Graph me request before passing token
 * and JSON to the caller. Errors reach the error callback; a cancel is only logged.
 */
package pe.renrarix.pasajero.ui.wrapper

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Wrapper para la autenticación con facebook usando el [LoginManager].
 */
class FacebookSignInWrapper @Inject constructor(
    private val fragment: Fragment
) {

    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance()
    }

    /**
     * Crea el callbackManager.
     */
    val callbackManager: CallbackManager by lazy {
        // The lazy delegate keeps one manager for the wrapper's life, and the login result reaches
        // the callback below only through this same instance.
        CallbackManager.Factory.create()
    }

    /**
     * Limpia el token e inicia sesión.
     */
    fun login(onLoginSuccess: (AccessToken, JSONObject?) -> Unit, onLoginError: (FacebookException) -> Unit) {
        // Logging out first means each call starts without the previous session; a failing logout
        // is only logged and the login still goes ahead.
        logout()

        loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("public_profile", "email"))

        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val request =
                        GraphRequest.newMeRequest(result.accessToken) { _, response ->
                            response?.let {
                                onLoginSuccess(result.accessToken, it.jsonObject)
                            }
                        }

                    // Every request shares this one Bundle, limiting the response to the three
                    // listed fields.
                    request.parameters = ME_REQUEST_PARAMETERS
                    request.executeAsync()
                }

                override fun onCancel() {
                    Timber.i("facebook login canceled")
                }

                override fun onError(error: FacebookException) {
                    Timber.e("facebook login error: $error")
                    onLoginError(error)
                }
            }
        )
    }

    /**
     * Cerrar sesión.
     */
    private fun logout() {
        try {
            loginManager.logOut()
        } catch (e: FacebookException) {
            Timber.e(e)
        }
    }

    companion object {
        internal val ME_REQUEST_PARAMETERS: Bundle = Bundle().apply {
            putString("fields", "id,name,email")
        }
    }
}
