/*
 * Holds one country and airport record with all fields nullable, and flattens it to an Android
 * Parcel and back. The nullable Int type is written behind a presence flag, while the strings go
 * through writeString and readString directly. createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package com.jalvovik.Fedup.homepage.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
data class ConuntryData(
    val code: String?,
    val type: Int?,
    val country: String?,
    val airportcity: String?,
    val airport: String?,
    val iseuro: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // a leading 0 marks a missing type, a leading 1 is followed by its value
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(country)
        parcel.writeString(airportcity)
        parcel.writeString(airport)
        parcel.writeString(iseuro)
    }

    companion object CREATOR : Parcelable.Creator<ConuntryData> {
        override fun createFromParcel(parcel: Parcel): ConuntryData {
            return ConuntryData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConuntryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
