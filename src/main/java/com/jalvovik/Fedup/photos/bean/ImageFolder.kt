package com.jalvovik.Fedup.photos.bean

import java.io.Serializable
import java.util.ArrayList

data class ImageFolder(
    var name: String?,
    var path: String?,
    var cover: ImageItem? = null,
    var images: ArrayList<ImageItem> = ArrayList<ImageItem>()
) : Serializable {

    /**
     * Two folders are equal when path and name match, ignoring case.
     */
    override fun equals(`object`: Any?): Boolean {
        try {
            val o = `object` as ImageFolder?
            return this.path!!.equals(o!!.path!!, ignoreCase = true)
                    && this.name!!.equals(o.name!!, ignoreCase = true)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            // A null argument, path or name is compared by identity below.
        }

        // An argument of another type, or a null argument, path or name, falls back to the identity check.
        return super.equals(`object`)
    }

    override fun hashCode(): Int {
        // A null path hashes to zero.
        return if (path != null) path!!.map { Character.toLowerCase(Character.toUpperCase(it)) }.hashCode() else 0
    }
}
