/*
 * Groups a flight list with a user image string and a frame flag. It is parcelled as the nested
 * FlightInfoData first, then the string, then the flag as an Int.
 */
package com.jalvovik.Fedup.homepage.model


import android.os.Parcel
import android.os.Parcelable

data class NewSearchFlightData(
    val flight_list: FlightInfoData,
    val user_headimg: String,
    val avatar_frame: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested data is written inline with no length marker. FlightInfoData's reader must
        // consume exactly what this writes, or the next two reads will not line up.
        flight_list.writeToParcel(parcel, flags)
        parcel.writeString(user_headimg)
        parcel.writeInt(if (avatar_frame) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewSearchFlightData> {
        override fun createFromParcel(parcel: Parcel): NewSearchFlightData {
            // readString()!! throws if the string slot holds null, and any nonzero Int reads back
            // as true.
            return NewSearchFlightData(
                FlightInfoData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewSearchFlightData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSearchFlightData> = Creator()
    }
}
