/*
 * Click listener that forwards a click to the wrapped listener only when the inherited time gate
 * allows it, dropping taps inside the delay. Subclasses can override onOneOffClick to change what
 * an accepted click does.
 */
package pe.renrarix.core.ui

import android.view.View

open class DebounceClickListener(private val clickListener: View.OnClickListener?) :
    DebounceEventListener(), View.OnClickListener {

    constructor(clickListener: () -> Unit) : this(android.view.View.OnClickListener {
        clickListener()
    })

    override fun onClick(v: View?) {
        if (shouldBeConsumed()) {
            onOneOffClick(v)
        }
    }

    open fun onOneOffClick(v: View?) = clickListener?.onClick(v)
}
