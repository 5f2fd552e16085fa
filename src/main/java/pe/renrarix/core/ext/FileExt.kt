/*
 * Copies a stream into this file in 4 KiB chunks, overwriting any existing content. A null stream
 * leaves the file untouched, and use closes both streams.
 */
package pe.renrarix.core.ext

import java.io.File
import java.io.InputStream

fun File.saveInputStream(inputStream: InputStream?) {
    inputStream?.use { input ->
        this.outputStream().use { output ->
            val buffer = ByteArray(4 * 1024) // buffer size
            var read: Int
            while (input.read(buffer).also { read = it } >= 0) {
                output.write(buffer, 0, read)
            }
            output.flush()
        }
    }
}
