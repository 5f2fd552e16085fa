/*
 * Extension that wraps a lambda in a debouncing click listener, so rapid repeated taps run it
 * once.
 */
@file:JvmName("DebounceClickListenerKt")

package pe.renrarix.core.ui

import android.view.View

private const val DEFAULT_ACTION_DELAY_MS = 750L

fun View.setDebounceClickListener(clickListener: () -> Unit) {
    setOnClickListener(DebounceClickListener(clickListener))
}
