/*
 * Edits the profile reached from the menu's intro screen and checks what reaches the server.
 * profile() changes the server's copy of the name after the intro loads, then waits for the edit
 * form to show the changed name. openPhotoSource() picks an item from the avatar dialog and
 * returns the intent started for result. The tests cover field edits with a gallery photo, a
 * camera photo, a cancelled camera, refused name and email values, and a new phone verified
 * through PhoneValidationActivity and passed back as a result.
 */
package pe.renrarix.pasajero.ui.main.profile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.locks.LockSupport
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.ui.main.MenuJob
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity
import pe.renrarix.pasajero.ui.texts

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : MenuJob() {

    private fun profile(): ProfileActivity {
        val intro = fromMenu(R.string.perfil, IntroProfileActivity::class.java)
        await { "Ana Torres" in texts(intro.window.decorView) }
        // The change on the server comes after the intro loaded, so the wait below shows the
        // profile screen reads the server again.
        ana.names = "Ana Lucía Torres"
        intro.findViewById<android.view.View>(R.id.ivDetails).performClick()
        return next(ProfileActivity::class.java).also { p ->
            await { p.findViewById<EditText>(R.id.names).text.toString() == "Ana Lucía Torres" }
        }
    }

    private fun ProfileActivity.openPhotoSource(item: Int, expectedAction: String): Intent {
        findViewById<android.view.View>(R.id.avatar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        // Reads the intent the activity started for result, and asserts its action.
        return shadowOf(this).nextStartedActivityForResult.intent.also { assertEquals(expectedAction, it.action) }
    }

    // FileProvider keeps the first camera test's cache folder as its root; each test has a folder of its own
    @Before
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun editsReachTheBackend() {
        val profile = profile()
        profile.findViewById<EditText>(R.id.names).setText("Ana María Torres")
        profile.findViewById<EditText>(R.id.email).setText("ana.maria@correo.pe")
        profile.findViewById<EditText>(R.id.password).setText("nueva456")
        profile.findViewById<CompoundButton>(R.id.sendReceiptByEmail).isChecked = false
        val picker = profile.openPhotoSource(1, Intent.ACTION_GET_CONTENT)
        // A temporary file with a few bytes serves as the picked image; only its bytes are
        // compared.
        val photo = File.createTempFile("galeria", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo counts as picked once profile.photoFile has the picked file's length.
        await { profile.photoFile?.length() == photo.length() }
        profile.findViewById<Button>(R.id.updateProfile).performClick()
        await { ana.names == "Ana María Torres" }
        assertEquals("ana.maria@correo.pe", ana.email)
        assertEquals("nueva456", ana.password)
        assertFalse(ana.sendReceipt)
        // The server must receive the same bytes that were picked.
        assertEquals(photo.readBytes().toList(), backend.photosReceived.single().bytes.toList())
    }

    // the legacy graphics shadows decode no image from a file descriptor on SDK 35
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraPhotoIsShownAndSent() {
        val profile = profile()
        val camera = profile.openPhotoSource(0, MediaStore.ACTION_IMAGE_CAPTURE)
        // javax.imageio encodes a 4×4 RGB image, which gives real PNG bytes the native graphics
        // mode can decode.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // The camera writes to photoFile, so the test writes the image there itself and returns
        // RESULT_OK with no data intent.
        profile.photoFile!!.writeBytes(png)
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null)
        // A BitmapDrawable on the avatar shows that the file was decoded and displayed.
        assertTrue(profile.findViewById<ImageView>(R.id.avatar).drawable is BitmapDrawable)
        profile.findViewById<Button>(R.id.updateProfile).performClick()
        await { backend.photosReceived.isNotEmpty() }
        assertEquals(png.toList(), backend.photosReceived.single().bytes.toList())
    }

    @Test
    fun cameraCancelledSendsNoPhoto() {
        val profile = profile()
        val camera = profile.openPhotoSource(0, MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(profile).receiveResult(camera, Activity.RESULT_CANCELED, null)
        profile.findViewById<EditText>(R.id.names).setText("Ana María Torres")
        profile.findViewById<Button>(R.id.updateProfile).performClick()
        // The name still updates on a cancelled camera, and the list of photos received must stay
        // empty.
        await { ana.names == "Ana María Torres" }
        assertEquals(emptyList<Any>(), backend.photosReceived)
    }

    @Test
    fun emptyNameAndInvalidEmailAreRefused() {
        val profile = profile()
        val names = profile.findViewById<EditText>(R.id.names)
        val email = profile.findViewById<EditText>(R.id.email)
        names.setText("")
        profile.findViewById<Button>(R.id.updateProfile).performClick()
        // An empty name sets an error on the field, and the email is checked only after the name
        // passes.
        assertEquals(profile.getString(R.string.debe_ingresar_sus_nombres), names.error)
        names.setText("Ana")
        email.setText("ana@correo")
        profile.findViewById<Button>(R.id.updateProfile).performClick()
        assertEquals(profile.getString(R.string.debe_ingresar_un_email_valido), email.error)
        // 300 ms of real time, then idling, let any request arrive, and the server's name must
        // remain the one set in profile().
        LockSupport.parkNanos(300_000_000)
        looper.idle()
        assertEquals("Ana Lucía Torres", ana.names)
    }

    @Test
    fun newPhoneIsVerifiedAndShown() {
        val profile = profile()
        profile.findViewById<Button>(R.id.verifyPhoneNumber).performClick()
        val request = shadowOf(profile).nextStartedActivityForResult
        assertEquals(PhoneValidationActivity::class.java.name, request.intent.component?.className)
        val validation = Robolectric.buildActivity(PhoneValidationActivity::class.java, request.intent).setup().get()
        looper.idle()
        val fill = validation.findViewById<android.view.View>(R.id.layoutFillPhoneNumber)
        fill.findViewById<EditText>(R.id.phoneNumber).setText("912345678")
        fill.findViewById<Button>(R.id.continueBtn).performClick()
        // getLastSmsCode is null until the server has sent a code to that number with the +51
        // prefix.
        await { backend.getLastSmsCode("+51", "912345678") != null }
        val sms = validation.findViewById<android.view.View>(R.id.layoutFillSmsCode)
        sms.findViewById<EditText>(R.id.code).setText(backend.getLastSmsCode("+51", "912345678"))
        sms.findViewById<Button>(R.id.continueBtn).performClick()
        // The validation screen finishes once the code is accepted, and by then the server holds
        // the new number.
        await { validation.isFinishing }
        assertEquals("912345678", ana.phoneNumber)
        val result = shadowOf(validation)
        // The validation's result code and intent are handed to the profile by hand, as
        // Robolectric does not route results between activities.
        shadowOf(profile).receiveResult(request.intent, result.resultCode, result.resultIntent)
        await { "912345678" in texts(profile.window.decorView) }
    }
}
