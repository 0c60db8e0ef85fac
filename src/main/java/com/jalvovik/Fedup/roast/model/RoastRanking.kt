/*
 * Parcelable ranking entry for passing between Android components; the parcel constructor reads
 * the four strings in the same order writeToParcel writes them, so both must change together.
 */
package com.jalvovik.Fedup.roast.model

import android.os.Parcel
import android.os.Parcelable


class RoastRanking() : Parcelable {
    var avatar_url: String = ""
    var id: String = ""
    var nickname: String = ""
    var roast_count: String = ""

    constructor(parcel: Parcel) : this(
    ) {
        // toString() turns a null read into the text "null", keeping every field non-null.
        avatar_url = parcel.readString().toString()
        id = parcel.readString().toString()
        nickname = parcel.readString().toString()
        roast_count = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar_url)
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(roast_count)
    }

    override fun describeContents(): Int {
        // Zero flags no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoastRanking> {
        override fun createFromParcel(parcel: Parcel): RoastRanking {
            return RoastRanking(parcel)
        }

        override fun newArray(size: Int): Array<RoastRanking?> {
            return arrayOfNulls(size)
        }
    }
}
