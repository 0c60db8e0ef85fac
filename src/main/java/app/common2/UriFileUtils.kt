package app.common2

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils

/**
 * Turns a picked or captured image Uri into a file path the uploader can read.
 */
object UriFileUtils {

    /**
     * file: Uris give their path; content: Uris are resolved to their file, or copied into the
     * app's cache when the provider gives no path. Null when neither works.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        return UriUtils.uri2File(uri)?.absolutePath
    }
}
