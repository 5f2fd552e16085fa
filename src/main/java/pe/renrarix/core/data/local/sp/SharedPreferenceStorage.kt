/*
 * Implements PreferenceStorage on one private SharedPreferences file. Each property is delegated
 * to a typed preference delegate that reads and writes its own key. All delegates share the prefs
 * Lazy, so the file opens only on the first property access. As a Singleton, every injection point
 * gets the same instance.
 */
package pe.renrarix.core.data.local.sp

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import pe.renrarix.core.delegates.BooleanPreference
import pe.renrarix.core.delegates.DoublePreference
import pe.renrarix.core.delegates.IntPreference
import pe.renrarix.core.delegates.StringPreference

@Singleton
class SharedPreferenceStorage @Inject constructor(
    private val context: Context
) : PreferenceStorage {

    // The delegates receive the Lazy itself so the preferences file is opened on first access
    private val prefs: Lazy<SharedPreferences> = lazy {
        // Using applicationContext keeps the singleton from holding an Activity that was passed in
        // as context. MODE_PRIVATE limits the file to this app.
        context.applicationContext.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    override var appSignature by StringPreference(prefs, KEY_APP_SIGNATURE, "")
    override var accessToken by StringPreference(prefs, KEY_ACCESS_TOKEN, "")
    override var firebaseToken: String by StringPreference(prefs, KEY_FIREBASE_TOKEN, "")
    override var latitude by DoublePreference(prefs, KEY_LATITUDE, 0.0)
    override var longitude by DoublePreference(prefs, KEY_LONGITUDE, 0.0)
    /**
     * Each default applies only while its key has never been written. For example,
     * showInSiteDialog reads true until false is stored.
     */
    override var showInSiteDialog by BooleanPreference(prefs, KEY_SHOULD_IN_SITE_DIALOG, true)
    override var currentSecondsPassed by IntPreference(prefs, KEY_CURRENT_SECONDS, 0)
    override var driverPhoto by StringPreference(prefs, KEY_DRIVER_PHOTO, "")
    /**
     * minimumRate reads 4.0 until a value is stored.
     */
    override var minimumRate by DoublePreference(prefs, KEY_MINIMUM_RATE, 4.0)
    override var idSucursal by IntPreference(prefs, KEY_ID_SUCURSAL, 0)
    override var nameSucursal by StringPreference(prefs, KEY_NAME_SUCURSAL, "")
    override var soundServiceInSite by BooleanPreference(prefs, KEY_SOUND_SERVICE_IN_SITE, false)

    companion object {

        // Renaming PREFS_NAME or any key below points reads at a new, empty entry, so every stored
        // value falls back to its default.
        private const val PREFS_NAME = "pe.renrarix.pasajero.SP"

        private const val KEY_APP_SIGNATURE = "appSignatureHashKey"
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_FIREBASE_TOKEN = "firebaseToken"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"
        private const val KEY_SHOULD_IN_SITE_DIALOG = "showInSiteDialog"
        private const val KEY_CURRENT_SECONDS = "currentSeconds"
        private const val KEY_DRIVER_PHOTO = "driverPhoto"
        private const val KEY_MINIMUM_RATE = "minimumRate"
        private const val KEY_ID_SUCURSAL = "idSucursal"
        private const val KEY_NAME_SUCURSAL = "nameSucursal"
        // The stored key differs from the property name, so changing this string to match would
        // lose the saved value.
        private const val KEY_SOUND_SERVICE_IN_SITE = "serviceInSite"
    }
}
