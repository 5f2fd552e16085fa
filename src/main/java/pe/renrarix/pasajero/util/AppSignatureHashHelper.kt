/*
 * Builds the list of app hashes lazily, once per instance, and the instance is a singleton in the
 * application component. Each signature is hashed on its own, and the results keep the package
 * manager's order: one signature gives one hash, two give two.
 */
package pe.renrarix.pasajero.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app hash the SMS Retriever expects at the end of a verification message: the first 11
 * characters of the base64 of the SHA-256 of "<package> <signature chars>", one per signature.
 */
@Singleton
class AppSignatureHashHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Never empty: without any signature the hash is taken over the package name alone, so
     * callers can always read the first one.
     */
    val appSignatures: List<String> by lazy {
        val packageName = context.packageName
        // GET_SIGNATURES lists the signing certificates; a null array and an unknown package name
        // both end up as an empty list.
        val signatures = try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                ?.map { it.toCharsString() }
                .orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            emptyList()
        }
        signatures.ifEmpty { listOf("") }.map { hash(packageName, it) }
    }

    private fun hash(packageName: String, signature: String): String {
        val appInfo = "$packageName $signature"
        // A new MessageDigest on each call, so hashes of different signatures share no digest
        // state.
        val digest = MessageDigest.getInstance(HASH_TYPE)
        digest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
        // Only the first 9 bytes are kept; their base64 is 12 characters, of which 11 are used.
        val hashBytes = digest.digest().copyOfRange(0, NUM_HASHED_BYTES)
        // NO_WRAP keeps Base64 from appending a line break.
        return Base64.encodeToString(hashBytes, Base64.NO_PADDING or Base64.NO_WRAP)
            .substring(0, NUM_BASE64_CHAR)
    }

    companion object {
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
