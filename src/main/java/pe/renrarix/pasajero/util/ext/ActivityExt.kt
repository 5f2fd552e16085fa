/*
 * Window and input helpers called on an activity; each acts on the activity's own window and
 * returns nothing.
 */
package pe.renrarix.pasajero.util.ext

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Keeps the screen in portrait; the ride screens are laid out for it only.
 */
fun Activity.lockScreen() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Lets an activity started by a background service show over the lock screen and wake the device.
 */
fun Activity.showFromBackground() {
    // API 27 added these two Activity methods; older releases get the same behaviour through
    // window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
}

/**
 * The content resizes around the soft keyboard instead of being covered by it.
 */
fun Activity.actAsFluid() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Activity.hideKeyboard() {
    // With nothing focused, the decor view stands in, because its window token is the same.
    val view = currentFocus ?: window.decorView
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hide the keyboard however it was opened.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
