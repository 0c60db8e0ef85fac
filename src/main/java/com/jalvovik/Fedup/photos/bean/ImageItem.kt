/*
 * A Parcelable record of one image: path, display name, size, album, id, orientation, MIME type
 * and an optional bitmap. Two items are equal when their paths match ignoring case and their ids
 * match. The hash uses only the case-folded path, so equal items hash alike. Parceling writes and
 * reads the fields in one fixed order and leaves out the bitmap, so it is null after a round trip.
 */
package com.jalvovik.Fedup.photos.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 *des　　: 图片实体类
 */

data class ImageItem(
    //图片的路径
    var path: String? = null
) : Parcelable {

    // 显示名称
    var displayName: String? = null

    // Callers name the path and the display name imagePath and name.
    var imagePath: String? by ::path
    var name: String? by ::displayName

    // 添加时间
    var dateAdded: Long = 0

    // 宽度
    var width: Int = 0

    // 高度
    var height: Int = 0

    // 相册名称
    var bucketName: String? = null

    //图片的id
    var id: Long = 0

    var orientation = 0

    //图片的类型
    var mimeType: String? = ""

    var bitmap: Bitmap? = null

    override fun equals(other: Any?): Boolean {
        if (other is ImageItem) {
            // The ignoreCase equals treats two null paths as equal, so "/A.jpg" and "/a.jpg" with
            // the same id are equal.
            return path.equals(other.path, true) && id == other.id
        }
        // Any other type falls back to identity, so the result is false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Uses only path, ignoring case, so items with the same path share a hash whatever their id.
        return path?.map { Character.toLowerCase(Character.toUpperCase(it)) }?.hashCode() ?: 0
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the bitmap is not restored.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        displayName = parcel.readString()
        dateAdded = parcel.readLong()
        width = parcel.readInt()
        height = parcel.readInt()
        bucketName = parcel.readString()
        id = parcel.readLong()
        orientation = parcel.readInt()
        mimeType = parcel.readString()
    }

    /**
     * Any change to this order must be made in the Parcel constructor too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(displayName)
        parcel.writeLong(dateAdded)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(bucketName)
        parcel.writeLong(id)
        parcel.writeInt(orientation)
        parcel.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ImageItem(path=$path)"
    }
}
