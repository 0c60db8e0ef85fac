package app.compress2

import java.io.File

internal class CopyCompressor(
    val targetFile: File
) : Compressor {
    override fun compress(file: File): File {
        // Overwrites targetFile if it already exists.
        return file.copyTo(targetFile, true)
    }

    override fun isCompressed(file: File): Boolean {
        // Done only once the file is at the target path.
        return file.absolutePath == targetFile.absolutePath
    }

}
