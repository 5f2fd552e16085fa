/*
 * Checks TimerService's counting broadcasts. After start, the first two NOTIFY_SECONDS broadcasts
 * carry 1 and 2; after destroy, no more are added.
 */
package pe.renrarix.pasajero.service

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.renrarix.pasajero.ui.RideTest

@RunWith(RobolectricTestRunner::class)
class TimerServiceTest : RideTest() {

    /**
     * Every NOTIFY_SECONDS broadcast sent so far, in order, read as its SECONDS extra (0 when
     * missing).
     */
    private fun seconds() = shadowOf(app).broadcastIntents.filter { it.action == TimerService.NOTIFY_SECONDS }
        .map { it.getIntExtra(TimerService.SECONDS, 0) }

    @Test
    fun countsTheSecondsTheDriverWaits() {
        val controller = Robolectric.buildService(TimerService::class.java).create().startCommand(0, 1)
        until("two seconds") { seconds().size >= 2 }
        assertEquals(listOf(1, 2), seconds().take(2))
        controller.destroy()
        // The first wait absorbs any tick already under way when destroy ran. The count must then
        // stay the same over the next 1.5 s.
        Thread.sleep(1500)
        val counted = seconds().size
        Thread.sleep(1500)
        assertEquals(counted, seconds().size)
    }
}
