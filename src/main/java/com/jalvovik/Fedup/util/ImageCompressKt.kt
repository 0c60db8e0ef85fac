/*
 * Kotlin extensions on Compressor's Compression builder that add a temp-copy step and the app's
 * standard width, quality and size limits.
 */
package com.jalvovik.Fedup.util

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size

/**
 * 使用临时文件拷贝压缩器
 */
fun Compression.useTempFileCopier() {
    this.constraint(TempFileCopier())
}

/**
 * 压缩图片，宽度816，大小限制在1M
 */
fun Compression.compressImage(fileSize: Long) {
    useTempFileCopier()
    // 大于1M时使用更低的质量
    if (fileSize > 1 * 1024 * 1024L) {
        default(width = 816, quality = 65)
    } else {
        default(width = 816, quality = 80)
    }
    size(1 * 1024 * 1024L)
}
