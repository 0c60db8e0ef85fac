/*
 * Constraint that decodes a sampled bitmap for maxWidth by maxHeight, rotates it with the image's
 * stored rotation, and rewrites the file in the given format and quality.
 */
package app.compress2

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

internal class ImageCompressor(
    val maxWidth: Int = 612,
    val maxHeight: Int = 816,
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val quality: Int = 80
) : Constraint {

    /**
     * Set after the first satisfy and never reset, so an instance compresses only once and is
     * satisfied from then on.
     */
    private var compressed = false

    override fun satisfy(file: File): File {
        return overWrite(file, determineImageRotation(file, decodeSampledBitmapFromFile(file, maxWidth, maxHeight)), format, quality).also {
            compressed = true
        }
    }

    override fun isSatisfied(file: File): Boolean = compressed
}
