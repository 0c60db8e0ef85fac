/*
 * A Compressor constraint that copies the image into the cache's compressor_temp folder,
 * overwriting any file with the same name.
 */
package com.jalvovik.Fedup.util

import id.zelory.compressor.constraint.Constraint
import com.jalvovik.core.BaseApp
import java.io.File

/**
 * 临时文件拷贝
 */
class TempFileCopier : Constraint {

    /**
     * Set after the first copy and never reset, so isSatisfied stays true for the life of the
     * instance.
     */
    private var copied = false

    override fun satisfy(imageFile: File): File {
        val destDir = "${BaseApp.getInstance().cacheDir.path}${File.separator}compressor_temp${File.separator}"
        return imageFile.copyTo(File(destDir + imageFile.name), true).apply {
            copied = true
        }
    }

    override fun isSatisfied(imageFile: File): Boolean {
        return copied
    }
}
