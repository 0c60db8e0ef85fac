package app.compress2

import android.graphics.Bitmap
import app.compress.decodeScaled
import app.compress.rotateBitmap
import app.compress.saveBitmap
import java.io.File

internal class ImageCompressor(
    val maxWidth: Int = 612,
    val maxHeight: Int = 816,
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val quality: Int = 80
) : Compressor {

    private var compressed = false

    override fun compress(file: File): File {
        // Decodes within maxWidth×maxHeight, rotates, then saves. After one pass the compressor
        // reports done.
        return saveBitmap(file, rotateBitmap(file, decodeScaled(file, maxWidth, maxHeight)), format, quality).also {
            compressed = true
        }
    }

    /**
     * Ignores the file; true after any compress call.
     */
    override fun isCompressed(file: File): Boolean = compressed
}
