package color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Colours and drawables from resources, read through [ContextCompat].
 */
object ColorUtils2 {

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * The app's own external files directories, one per storage volume.
     */
    @JvmStatic
    fun getInternalStorageDir(context: Context): Array<File> = ContextCompat.getExternalFilesDirs(context, null)

    /**
     * The colour read with the application context.
     */
    @JvmStatic
    fun resolve(@ColorRes id: Int): Int = getColor(Utils.getApp(), id)

    val helper: ColorUtils2
        get() = this

    /**
     * Parses "#RRGGBB" or "#AARRGGBB".
     */
    fun toColor(colorString: String): Int = Color.parseColor(colorString)
}

fun Context.resolveColor(@ColorRes id: Int): Int = ColorUtils2.getColor(this, id)
