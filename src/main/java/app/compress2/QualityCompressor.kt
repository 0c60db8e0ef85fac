/*
 * Constraint that re-encodes the image at lower quality on each pass until the file is at most
 * maxSize bytes or maxCount passes have run.
 */
package app.compress2

import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.overWrite
import java.io.File

internal class QualityCompressor(
    val maxSize: Long,
    val qualityStep: Int = 10,
    val maxCount: Int = 10,
    val minQuality:Int = 10) :
    Constraint {

    private var compressCount = 0

    override fun satisfy(file: File): File {
        // The counter is raised before use, so with defaults the first pass gives 100 - 1*10 = 90
        // and the tenth gives 0, clamped to minQuality 10.
        val quality = 100 - ++compressCount * qualityStep
        return overWrite(file, loadBitmap(file), quality = if(quality < minQuality) minQuality else quality)
    }

    override fun isSatisfied(file: File): Boolean {
        return (file.length() <= maxSize) || (compressCount >= maxCount)
    }
}
