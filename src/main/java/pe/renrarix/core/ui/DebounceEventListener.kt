/*
 * Time gate for events: shouldBeConsumed accepts an event and records its time only when more than
 * delay milliseconds have passed since the last accepted one.
 */
package pe.renrarix.core.ui

open class DebounceEventListener {

    private var lastActionTimeMs: Long = 0
    var delay = 750L

    protected fun shouldBeConsumed(): Boolean {
        val now = System.currentTimeMillis()
        val timeElapsed = now - lastActionTimeMs

        // With delay 750, an event 750 ms after the last accepted one is rejected and one at 751
        // ms passes. Rejected events leave the timestamp alone, and the initial 0 lets the first
        // event pass.
        return if (timeElapsed > delay) {
            lastActionTimeMs = now
            true
        } else false
    }
}
