/*
 * Constraint that copies the input to targetFile, overwriting it, and is satisfied once the
 * checked file's absolute path equals targetFile's.
 */
package app.compress2

import id.zelory.compressor.constraint.Constraint
import java.io.File

internal class CopyCompressor(
    val targetFile: File
) : Constraint {
    override fun satisfy(file: File): File {
        return file.copyTo(targetFile, true)
    }

    override fun isSatisfied(file: File): Boolean {
        return file.absolutePath == targetFile.absolutePath
    }

}
