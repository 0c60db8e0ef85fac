/*
 * Reads image rows from the MediaStore on one background thread, newest first, and builds an
 * all-images album followed by one album per parent directory. The list goes back to the caller on
 * the UI thread. The activity reference is shared by loadImage and release: once release clears it
 * and stops the executor, a result that arrives later is dropped and no callback runs. Call
 * release when the page goes away.
 */
package picker

import android.app.Activity
import android.provider.MediaStore
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageFolder
import com.jalvovik.Fedup.photos.bean.ImageItem
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Loads the device's images from the MediaStore, newest first, grouped by album. The first album
 * holds all images; the others follow the albums (buckets) the pictures lie in.
 */
class ImagePresenter(private var activity: Activity?) {

    /**
     * A single thread, so loads queue up and run one after another.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun interface AlbumCallback {
        fun onAlbumsLoaded(albums: List<ImageFolder>?)
    }

    fun loadImage(callback: AlbumCallback) {
        // The resolver and the album name are read here on the caller's thread; with no activity
        // nothing loads and the callback is never called.
        val resolver = activity?.contentResolver ?: return
        val allName = activity?.getString(R.string.ip_all_images)
        executor.execute {
            val albums = query(resolver, allName)
            activity?.runOnUiThread {
                if (activity != null) callback.onAlbumsLoaded(albums)
            }
        }
    }

    private fun query(resolver: android.content.ContentResolver, allName: String?): List<ImageFolder>? {
        // A null cursor makes the callback receive null, unlike an empty result.
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        ) ?: return null
        val all = ImageFolder(allName, "/")
        val folders = arrayListOf<ImageFolder>()
        cursor.use {
            while (it.moveToNext()) {
                // Rows without a file path are skipped and join no album.
                val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: continue
                val item = ImageItem(path).apply {
                    id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    dateAdded = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                    bucketName = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    mimeType = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))
                }
                all.images.add(item)
                val folderPath = File(path).parent
                // Albums are matched by the parent directory path, with a linear search per row; a
                // new album is named by the bucket, or by the directory name when the row has no
                // bucket name.
                val folder = folders.firstOrNull { f -> f.path == folderPath }
                    ?: ImageFolder(item.bucketName ?: File(folderPath ?: "").name, folderPath, item).also { f -> folders.add(f) }
                folder.images.add(item)
            }
        }
        // With no images the result is an empty list, not the all-images album alone.
        if (all.images.isEmpty()) return emptyList()
        // Rows come newest first, so this cover is the newest image.
        all.cover = all.images[0]
        return listOf(all) + folders
    }

    fun release() {
        activity = null
        // Stops a running query and drops queued loads; later loadImage calls return early because
        // activity is null.
        executor.shutdownNow()
    }

    companion object {
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE
        )
    }
}
