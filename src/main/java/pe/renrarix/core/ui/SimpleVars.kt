/*
 * Process-wide holder for an unknown-route label, a Facebook access token and one Places
 * autocomplete session token created on first request, then reused.
 */
package pe.renrarix.core.ui

import com.facebook.AccessToken
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

object SimpleVars {
    const val INVALID_DIRECTION = "Ruta desconocida"

    private var token: AutocompleteSessionToken? = null
    @JvmStatic
    fun getToken(): AutocompleteSessionToken? {
        if (token == null) token = AutocompleteSessionToken.newInstance()
        return token
    }

    var facebookAccessToken: AccessToken? = null
}
