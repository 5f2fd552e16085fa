/*
 * Wraps the shared Firebase Remote Config instance for subclasses. On first use it applies the
 * fetch settings and the subclass's defaults. fetch pulls values and activates them on success,
 * and the protected getters read the activated values by key. Subclasses only supply defaults and
 * typed accessors.
 */
package pe.renrarix.core.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class BaseRemoteConfig {

    /**
     * Being lazy, this reads the subclass's defaults on first use, after construction has
     * finished, not while the base class is being built.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        with(FirebaseRemoteConfig.getInstance()) {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
                    .setFetchTimeoutInSeconds(fetchTimeoutInSeconds)
                    .build()
            )
            setDefaultsAsync(defaults)
        }
        FirebaseRemoteConfig.getInstance()
    }

    fun fetch(now: Boolean = false): Task<Void> {
        Timber.d("RemoteConfig: fetch  now=$now")
        return if (now){
            // fetch(0) fetches no matter how old the cached values are. The other branch uses the
            // configured minimum interval of 7200 seconds (2 hours).
            firebaseRemoteConfig.fetch(0).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate()
                } else {
                    Timber.e("Failed getting firebase config.")
                }
            }
        } else {
            firebaseRemoteConfig.fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate()
                } else {
                    Timber.e("Failed getting firebase config.")
                }
            }
        }
    }

    fun activate() {
        Timber.d("RemoteConfig: activate")
        firebaseRemoteConfig.activate()
            .addOnSuccessListener {
                Timber.i("Activated completed...")

            }.addOnFailureListener { ex ->
                Timber.e(ex)

            }
    }

    abstract
    val defaults: Int

    private val minimumFetchIntervalInSeconds: Long
        get() = TimeUnit.HOURS.toSeconds(2)

    val fetchTimeoutInSeconds: Long
        get() = 60L

    fun initialFetchComplete(): Boolean {
        // This is true after any fetch attempt, including a failed or throttled one, since only
        // the no-fetch-yet status is excluded.
        return firebaseRemoteConfig.info.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
    }

    protected fun getLong(key: String): Long {
        return firebaseRemoteConfig.getLong(key)
    }

    protected fun getBoolean(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }

    protected fun getString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    protected fun getDouble(key: String): Double {
        return firebaseRemoteConfig.getDouble(key)
    }

    protected fun getInt(key: String): Int {
        // This reads a double and truncates it toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
        return firebaseRemoteConfig.getDouble(key).toInt()
    }
}
