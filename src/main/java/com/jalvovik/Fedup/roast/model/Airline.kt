/*
 * Airline record that Android can pass between components through a Parcel, with every field
 * defaulting to an empty string. writeToParcel and CREATOR.createFromParcel must keep the same
 * order of six strings.
 */
package com.jalvovik.Fedup.roast.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * 航司信息
 */
@Keep
class Airline(var airline: String = "", var code: String = "", var id: String = "",
              var mWord: String = "", var pinyin: String = "", var pic_url: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airline)
        dest.writeString(code)
        dest.writeString(id)
        dest.writeString(mWord)
        dest.writeString(pinyin)
        dest.writeString(pic_url)
    }

    companion object CREATOR : Parcelable.Creator<Airline> {
        /**
         * Strings are read back in the order writeToParcel wrote them. The !! throws
         * NullPointerException on a null read, but the non-null properties only ever write
         * non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): Airline = Airline(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        override fun newArray(size: Int): Array<Airline?> {
            return arrayOfNulls(size)
        }
    }

}
