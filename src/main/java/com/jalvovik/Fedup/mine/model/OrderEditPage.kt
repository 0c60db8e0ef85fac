/*
 * Parcelable holder of three page numbers, written and read as three consecutive ints with no
 * header or flag. This lets OrderEdit embed it inline in its own parcel.
 */
package com.jalvovik.Fedup.mine.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
data class OrderEditPage(
    val flight_page: Int,
    val sign_page: Int,
    val user_data_page: Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flight_page)
        parcel.writeInt(sign_page)
        parcel.writeInt(user_data_page)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderEditPage> {
        /**
         * Reads run in write order: flight, sign, then user data. All three are Int, so swapping
         * two reads would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): OrderEditPage {
            return OrderEditPage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderEditPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEditPage> = Creator()
    }
}
