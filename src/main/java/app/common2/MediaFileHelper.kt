/*
 * Media file helpers. They insert an empty MediaStore image entry, pick an extension from the
 * image content, prepare an empty photo file, and expose a signature path built once from the
 * first directory ColorUtils2.getInternalStorageDir returns.
 */
package app.common2

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import color.ColorUtils2
import java.io.File

object MediaFileHelper {

    val SIGNATURE_DIR =  ColorUtils2.getInternalStorageDir(Utils.getApp())[0].absolutePath + "/FedUp/Signature/"


    fun createMediaUri(context: Context): Uri {
        var imageUri: Uri?
        imageUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )!!
        } else {
            context.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )!!
        }
        return imageUri
    }

    fun getImageExtension(imgFile:File):String{
        val ext = ImageUtils.getImageType(imgFile)?.value
        // Falls back to jpeg when the detected type is missing or empty.
        if(TextUtils.isEmpty(ext))return "jpeg"
        return ext ?:"jpeg"
    }

    fun getTakePhotoFile(imageName: String):File{
        LogUtils.d("getTakePhotoFile--00--");
        // imageName is appended directly, so it must start with a separator. For example, with a
        // storage path of /sdcard, the name /a.jpg gives /sdcard/a.jpg.
        val filePath = Environment.getExternalStorageDirectory().path + imageName
        val file = File(filePath)
        try {
            LogUtils.d("getTakePhotoFile--111--");
            if (file.exists()) {
                LogUtils.d("getTakePhotoFile--222--");
                file.delete()
                LogUtils.d("getTakePhotoFile--333--");
            }
            LogUtils.d("getTakePhotoFile--444--" + file.parentFile);
            // Any existing file is deleted first so that the new file is empty. Errors are only
            // printed, and the File is returned either way.
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun getSignatureDir():String{
        return  MediaFileHelper.SIGNATURE_DIR
    }
}
