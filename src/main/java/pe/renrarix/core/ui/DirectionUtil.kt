/*
 * Picks a usable street line from geocoder results. isValidDirection rejects text that is all
 * digits, holds any listed special character, or contains the "sin nombre" phrase in any case.
 * getValidDirection trims each address's first line to the part before its first comma and returns
 * the last one that passes, paired with "locality, country", or null when none passes.
 */
package pe.renrarix.core.ui

import android.location.Address
import android.text.TextUtils

import java.util.regex.Pattern

import timber.log.Timber

private const val INVALID_STRING = "sin nombre"
private val INVALID_CHARS_PATTERN = Pattern.compile("[~#@*+%{}<>\\[\\]|\"\\_^]");

fun String.isValidDirection() : Boolean {
    var valid = false
    // "Av. Lima 123" passes this check, while "123" stays invalid.
    if (!TextUtils.isDigitsOnly(this)) {
        valid = true
    }

    if (INVALID_CHARS_PATTERN.matcher(this).find()) {
        valid = false
    }

    if (this.lowercase().contains(INVALID_STRING.lowercase())) {
        valid = false
    }

    if (!valid) {
        Timber.d("Invalid direction for: $this")
    }

    return valid
}

fun List<Address>.getValidDirection() : Pair<String, String>? {
    var direction: Pair<String, String>? = null
    try {
        // The last valid address in the list wins
        this.forEach { address ->
            var mainDirection = address.getAddressLine(0)
            if (mainDirection.contains(",")) {
                // "Av. Lima 123, Miraflores" becomes "Av. Lima 123".
                mainDirection = mainDirection.split(",").first()
            }
            if (mainDirection.isValidDirection()) {
                // A null locality or country appears as "null" in the second string.
                direction = Pair(mainDirection, "${address.locality}, ${address.countryName}")
            }
        }
    } catch (e: Exception) {
        // An exception, such as a null first address line, stops the scan, but any pair already
        // found is still returned.
        Timber.e(e)
    }
    return direction
}
