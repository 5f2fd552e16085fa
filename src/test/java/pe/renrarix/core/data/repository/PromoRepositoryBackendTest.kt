/*
 * Runs PromoRepositoryImpl against the local BackendServer after signing a user up. A valid code
 * is registered and kept on the device, and unknown and expired codes are refused with the
 * server's messages. Verification keeps a code the server accepts and drops one it does not.
 */
package pe.renrarix.core.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.renrarix.core.model.Promo

/**
 * Promo codes against the backend stand-in: registering one, listing the user's, verifying the
 * one kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoRepositoryBackendTest : BackendTest() {

    @Test
    fun registerListAndVerifyPromoCodes() = runBlocking<Unit> {
        signUp()

        assertTrue(promos.addPromo("bienvenido").generic().success)
        // The code was sent in lower case and is kept as BIENVENIDO.
        assertEquals("BIENVENIDO", promos.getPromoSimple()?.id)
        assertEquals("El código promocional no existe", promos.addPromo("NOEXISTE").generic().message)
        assertEquals("El código promocional ha vencido", promos.addPromo("VERANO2020").generic().message)

        val listed = users.getPromoCodes().result().data!!
        assertEquals(listOf("BIENVENIDO"), listed.map { it.id })
        assertEquals(5.0, listed.single().discount, 0.0)

        assertTrue(promos.verifyPromoCode().generic().success)
    }

    @Test
    fun verifyDropsACodeTheServerDoesNotAccept() = runBlocking<Unit> {
        signUp()
        // Put straight into Room, so the server never had this code registered for the user.
        database.promoDao().insert(Promo(id = "LIMA10", description = "LIMA10", dueDate = "2099-12-31", discount = 10.0))

        assertFalse(promos.verifyPromoCode().generic().success)
        // A failed verification also removes the copy kept on the device.
        assertNull(promos.getPromoSimple())
    }
}
