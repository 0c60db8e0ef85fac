/*
 * Gives app-wide access to Android resources (colors, dimensions, drawables, integers, strings,
 * string arrays and entry names) through one Context read from BaseApp.getInstance() when the
 * object is first used. Every method reads through that shared context. Two methods catch
 * Resources.NotFoundException and return null. The others let platform lookup errors reach the
 * caller.
 */
package app.common2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.jalvovik.core.BaseApp

object ResourceHelper {

    @JvmField
    val context: Context=BaseApp.getInstance()

    @ColorInt
    fun getColor( @ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        // Truncates the float dimension instead of rounding, so 10.6px gives 10, where
        // Resources.getDimensionPixelSize would give 11.
        return context.resources.getDimension(id).toInt()
    }

    fun getDrawable(name: String): Drawable {
        // Looks the name up among mipmaps only, and the !! throws if no drawable comes back for
        // the resulting id.
        return ContextCompat.getDrawable(context, getMipmapId(name))!!
    }


    @SuppressLint("DiscouragedApi")
    fun getMipmapId(name: String): Int {
        // getIdentifier returns 0 when this package has no mipmap of that name.
        return context.resources.getIdentifier(name, "mipmap", context.packageName)
    }

    fun getIntegerValue(@IntegerRes id: Int): Int {
        return context.resources.getInteger(id)
    }

    fun getResourceEntryName2(id: Int): String? {
        // An unknown id gives null here instead of propagating NotFoundException.
        return try {
            context.resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    fun getStringArray2(id: Int): Array<String>? {
        return try {
            context.resources.getStringArray(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /**
     * Delegates to getString5, so both names return the same string.
     */
    fun getString(@StringRes id: Int): String = getString5(id)

    fun getString5(@StringRes id: Int): String {
            return context.resources.getString(id)
    }
}
