/*
 * Carries a label's body text, id and canDelete flag as a Parcelable so it can travel in Android
 * Bundles and Intents. The parcel constructor reads fields in the exact order writeToParcel writes
 * them, so reordering either side mixes up the values.
 */
package com.jalvovik.Fedup.roast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 热门话题标签
 */
class PopularLabel() : Parcelable {
    var body = ""
    var id: String = ""
    var canDelete = true

    constructor(parcel: Parcel) : this() {
        body = parcel.readString().toString()
        id = parcel.readString().toString()
        // canDelete is written as 1 for true and 0 for false, and any int other than 1 reads back
        // as false.
        canDelete = parcel.readInt() == 1

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        dest.writeString(id)
        dest.writeInt(if (canDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopularLabel> {
        override fun createFromParcel(parcel: Parcel): PopularLabel {
            return PopularLabel(parcel)
        }

        override fun newArray(size: Int): Array<PopularLabel?> {
            return arrayOfNulls(size)
        }
    }

}
