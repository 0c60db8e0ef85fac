/*
 * Holds one third-party entry's display text, link addresses and sharing fields, and can be
 * written to and rebuilt from an Android Parcel. writeToParcel flattens the eighteen properties in
 * constructor order, and the nested Creator rebuilds an instance by reading them back in that same
 * sequence. CREATOR exposes that creator as a static field, which is where the framework looks for
 * it when unparcelling.
 */
package com.jalvovik.Fedup.homepage.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * @param title 三方名称
 */

@Keep
data class ThirdPartyData(
    val appid: String,
    val background: String,   //背景
    val en_sub_title: String, //英文副标题
    val en_tip: String,
    val en_title: String,  //英文名称
    val h5_url: String, //跳转地址
    val id: Int,
    val mini_url: String,
    val share_sub_title: String,
    val share_th_image: String,
    val share_title: String,
    val share_url: String,
    val status: Int,
    val sub_title: String,
    val third_party: String,
    val tip: String,
    val title: String,  //名称
    val list_h5_url: String //列表跳转、地址
) : Parcelable {

    /**
     * Strings and the two Int fields (id, status) are interleaved in constructor order; adding,
     * removing or reordering a property here must be mirrored in createFromParcel, or every later
     * field is read as the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appid)
        dest.writeString(background)
        dest.writeString(en_sub_title)
        dest.writeString(en_tip)
        dest.writeString(en_title)
        dest.writeString(h5_url)
        dest.writeInt(id)
        dest.writeString(mini_url)
        dest.writeString(share_sub_title)
        dest.writeString(share_th_image)
        dest.writeString(share_title)
        dest.writeString(share_url)
        dest.writeInt(status)
        dest.writeString(sub_title)
        dest.writeString(third_party)
        dest.writeString(tip)
        dest.writeString(title)
        dest.writeString(list_h5_url)
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ThirdPartyData> {
        // Fields are read back in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ThirdPartyData {
            // Each !! throws NullPointerException if the parcel held a null string in that slot.
            return ThirdPartyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThirdPartyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyData> = Creator()
    }
}
