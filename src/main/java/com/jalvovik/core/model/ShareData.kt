/*
 * Share payload that can travel through a Parcel. Its four strings and optional bitmap are written
 * by writeToParcel and read back by CREATOR, and both must keep the same field order.
 */
package com.jalvovik.core.model

import androidx.annotation.Keep
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * desc : 分享数据
 */
@Keep
data class ShareData(
    val title: String,
    val content: String,
    var shareUrl: String,
    val coverUrl: String,
    val bitmap: Bitmap? = null
    ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(shareUrl)
        dest.writeString(coverUrl)
        // Bitmap is itself Parcelable, so a null bitmap is written as a null marker and read back
        // as null.
        dest.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            // Reads the fields in the order writeToParcel wrote them, so the four strings come
            // first and then the bitmap. Each !! throws if a string comes back null.
            return ShareData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(ShareData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
