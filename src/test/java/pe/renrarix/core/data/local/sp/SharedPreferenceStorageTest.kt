/*
 * Checks that SharedPreferenceStorage keeps its values outside the object. Every property is
 * written through one instance and read back through a second instance built on the same
 * application context, so a value held only in instance fields would fail.
 */
package pe.renrarix.core.data.local.sp

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceStorageTest {

    @Test
    fun eachPreferenceOutlivesTheInstanceThatWroteIt() {
        val context = RuntimeEnvironment.getApplication()
        // The flags, the seconds and the photo are set to values that differ from what
        // deleteCurrentService resets them to in LocalCacheTest, so a read that fell back to a
        // reset value would not pass.
        SharedPreferenceStorage(context).apply {
            appSignature = "firma"
            accessToken = "token"
            firebaseToken = "fcm"
            latitude = -12.05
            longitude = -77.04
            showInSiteDialog = false
            currentSecondsPassed = 75
            driverPhoto = "foto.png"
            minimumRate = 6.5
            idSucursal = 3
            nameSucursal = "Lima"
            soundServiceInSite = true
        }

        with(SharedPreferenceStorage(context)) {
            assertEquals("firma", appSignature)
            assertEquals("token", accessToken)
            assertEquals("fcm", firebaseToken)
            // Doubles are compared within 1e-5, so a value that comes back slightly rounded, such
            // as -12.050001, still passes.
            assertEquals(-12.05, latitude, 1e-5)
            assertEquals(-77.04, longitude, 1e-5)
            assertEquals(false, showInSiteDialog)
            assertEquals(75, currentSecondsPassed)
            assertEquals("foto.png", driverPhoto)
            assertEquals(6.5, minimumRate, 1e-5)
            assertEquals(3, idSucursal)
            assertEquals("Lima", nameSucursal)
            assertEquals(true, soundServiceInSite)
        }
    }
}
