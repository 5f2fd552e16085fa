/*
 * Two stateless helpers: one saves a bitmap as a PNG, the other formats a duration given in
 * milliseconds.
 */
package pe.renrarix.pasajero.util

import android.graphics.Bitmap
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

object MainUtils {

    /**
     * Writes the bitmap as a PNG into the file, replacing its content. Nothing is written when
     * either is null.
     */
    fun saveBitmap(bitmap: Bitmap?, file: File?) {
        if (bitmap == null || file == null) return
        // outputStream() creates or truncates the file, and use closes it even when compress
        // throws.
        file.outputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            output.flush()
        }
    }

    /**
     * "mm:ss", e.g. 75000 gives "01:15".
     */
    fun formatMilliToMinutesAndSeconds(millis: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        // Minutes are not capped at 59: 3,725,000 ms gives "62:05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
