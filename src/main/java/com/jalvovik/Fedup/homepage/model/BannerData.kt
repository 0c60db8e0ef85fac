/*
 * Holds one banner entry and lets it be flattened into an Android Parcel and rebuilt.
 * writeToParcel writes the nine fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must change together.
 */
package com.jalvovik.Fedup.homepage.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
data class BannerData(
    val article_url: String = "",
    val pic_name: String = "",
    val pic_url: String = "",
    val to_url: String = "",
    val activity_url: String = "",
    /**
     *  本地Url
     */
    var localImageUrl: Int = 0,
    var id :Int=0,
    val title:String="",
    val content:String=""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(article_url)
        parcel.writeString(pic_name)
        parcel.writeString(pic_url)
        parcel.writeString(to_url)
        parcel.writeString(activity_url)
        // localImageUrl and id are ints sitting between string fields, so their position here must
        // match the two readInt calls in createFromParcel.
        parcel.writeInt(localImageUrl)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            // Each readString is asserted non-null, so a null string in the parcel throws here;
            // writeToParcel never writes one, since every string field is non-null.
            return BannerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerData?> {
            return arrayOfNulls(size)
        }
    }

}
