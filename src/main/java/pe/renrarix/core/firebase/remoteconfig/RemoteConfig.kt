/*
 * Gives the base class its XML defaults resource and exposes the app's remote values by key, each
 * converted to the type its caller needs.
 */
package pe.renrarix.core.firebase.remoteconfig

import javax.inject.Inject
import javax.inject.Singleton

import pe.grupodia.core.R

@Singleton
class RemoteConfig @Inject constructor() : BaseRemoteConfig(){

   override val defaults: Int
        get() = R.xml.remote_config_defaults

    fun getSplashTime(): Int {
        // Same truncation as getInt, so 3.7 becomes 3.
        return getDouble("tiempoSplash").toInt()
    }

    fun getResponseTimeService(): Int {
        return getInt("tiempoRespuestaPedido")
    }

    fun getMaximumResponseTime(): Long {
        return getLong("tiempoRespuestaConductor")
    }

    fun getMinimumPrice(): Double {
        return getDouble("precioMinimo")

    }

    fun getContactData(): String {
        return getString("contactData")
    }

}
