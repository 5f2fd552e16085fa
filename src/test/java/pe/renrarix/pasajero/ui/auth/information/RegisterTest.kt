/*
 * Checks registration on the form reached through a new, code-validated phone number. fillForm
 * gets there with signInWithNewNumber and types names, email and password, optionally ticking the
 * terms. openPhotoSource opens the avatar's source dialog and returns the intent the chosen source
 * starts, which the tests answer through auth with receiveResult. A complete form registers one
 * user with the phone marked validated and opens MainActivity, with the picked photo's bytes
 * uploaded or no photo when the camera is cancelled. Missing terms or names stop registration
 * before any user is created.
 */
package pe.renrarix.pasajero.ui.auth.information

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.auth.AuthJourney
import pe.renrarix.pasajero.ui.main.MainActivity

/** Registration on the form a new phone number leads to (its phone already validated there). */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AuthJourney() {

    private fun fillForm(names: String, acceptTerms: Boolean): View =
        signInWithNewNumber("987000222").requireView().apply {
            type(R.id.names, names)
            type(R.id.email, "luis@correo.pe")
            type(R.id.password, "clave123")
            // press toggles the checkbox, so leaving it untouched keeps the terms unaccepted.
            if (acceptTerms) press(R.id.cbTerms)
        }

    /** Presses the avatar, takes the [item]th way to get a photo and returns what it starts. */
    private fun View.openPhotoSource(item: Int, expectedAction: String): Intent {
        press(R.id.avatar)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        var started: Intent? = null
        // The screen's start-for-result goes through auth, so auth's shadow holds the pending
        // intent; the wait ends once one is there.
        awaitUntil(expectedAction) { started = shadowOf(auth).nextStartedActivityForResult?.intent; started != null }
        assertEquals(expectedAction, started!!.action)
        return started!!
    }

    @Test
    fun newUserWithAGalleryPhotoLandsOnMain() {
        val form = fillForm("Luis Pérez", acceptTerms = true)
        val picker = form.openPhotoSource(1, Intent.ACTION_GET_CONTENT)
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)
        // A temp file whose exact bytes are later compared with what the backend stored for the
        // new user.
        val photo = File.createTempFile("galeria", ".png").apply { writeBytes(png) }
        // The picked file comes back as the result's data Uri.
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        form.press(R.id.register)

        awaitStarted(MainActivity::class.java)
        val user = backend.users.single()
        assertEquals(listOf("Luis Pérez", "luis@correo.pe", "987000222", "+51"), listOf(user.names, user.email, user.phoneNumber, user.countryPhoneCode))
        // The phone was confirmed with its code earlier in the flow, so the account must arrive
        // validated.
        assertTrue(user.phoneValidated)
        assertArrayEquals(png, backend.photosReceived.single { it.userId == user.id }.bytes)
    }

    @Test
    fun cameraCancelledRegistersWithoutAPhoto() {
        val form = fillForm("Luis Pérez", acceptTerms = true)
        val camera = form.openPhotoSource(0, MediaStore.ACTION_IMAGE_CAPTURE)
        // A cancelled camera returns no data, and registration must go on without a photo.
        shadowOf(auth).receiveResult(camera, Activity.RESULT_CANCELED, null)
        form.press(R.id.register)
        awaitStarted(MainActivity::class.java)
        assertEquals(emptyList<Any>(), backend.photosReceived)
    }

    @Test
    fun termsNotAcceptedIsRefused() {
        fillForm("Luis Pérez", acceptTerms = false).press(R.id.register)
        idle()
        assertEquals(app.getString(R.string.debe_aceptar_terminos_condiciones), ShadowToast.getTextOfLatestToast())
        // The refusal happens on the device, so no user reaches the backend.
        assertTrue(backend.users.isEmpty())
    }

    @Test
    fun emptyNamesAreRefused() {
        val form = fillForm("", acceptTerms = true)
        form.press(R.id.register)
        idle()
        assertEquals(app.getString(R.string.debe_ingresar_sus_nombres), form.findViewById<EditText>(R.id.names).error)
        // The field error is raised on the device, so no user reaches the backend.
        assertTrue(backend.users.isEmpty())
    }
}
