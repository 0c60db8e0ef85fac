/*
 * Compresses an image file on a coroutine and always yields a usable file: the original when it is
 * small enough or when compression fails, otherwise the compressed copy. A lazily created shared
 * instance exposes the suspend method, and the callback variant launches it in the activity's
 * lifecycle scope.
 */
package com.jalvovik.Fedup.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.BaseApp
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.launch
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 *    desc   : 图片压缩
 */
class CompressorUtil {

    companion object {
        val compressorDir: String
            get() = BaseApp.getInstance().cacheDir.path + File.separator + "compressor"

        // 不超过此大小的文件不压缩
        const val sizeLimit = 512 * 1024

        @get:JvmName("lazyInstance")
        private val instance: CompressorUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CompressorUtil()
        }

        fun getInstance(): CompressorUtil {
            return instance
        }
    }

    /**
     * 执行压缩操作
     * @param context 上下文
     * @param filePath 文件路径
     */
    suspend fun compressFile(context: AppCompatActivity, filePath: String): File? {
        var compressFile: File?
        val file = File(filePath)
        val fileLength = FileUtils.getLength(file)
        if (fileLength <= sizeLimit) {
            compressFile = file
        } else {
            compressFile = null
            try {
                // For example, a 600 KB file exceeds the limit and is handed to the compressor
                // with a target of 524288 bytes.
                compressFile = Compressor.compress(context, file) {
                    applyCompression(fileLength)
                }
            } catch (e: Throwable) {
                LogUtils.e(e.toString())
            }
            // 压缩失败时返回原文件
            if (compressFile == null || !compressFile.exists()) {
                compressFile = file
            }
        }
        return compressFile
    }

    fun compress(
        context: AppCompatActivity,
        path: String,
        callback: (compressFile: File?) -> Unit
    ) {
        // lifecycleScope runs on the main dispatcher, so the callback receives the result on the
        // main thread.
        context.lifecycleScope.launch {
            val compressFile = compressFile(context, path)
            callback(compressFile)
        }
    }

}

/**
 * Default resize and quality; files larger than the limit are brought down towards it.
 */
private fun Compression.applyCompression(fileLength: Long) {
    default()
    if (fileLength > CompressorUtil.sizeLimit) size(CompressorUtil.sizeLimit.toLong())
}
