/*
 * Carries one flight's four string fields through an Android Parcel so the object can travel in
 * Intents or Bundles. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, because a Parcel stores values by position only.
 */
package com.jalvovik.Fedup.complaint.param

import android.os.Parcel
import android.os.Parcelable

data class ParamFlightAirline(
    val aCode: String,
    val dCode: String,
    val fdate: String,
    val fnum: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aCode)
        parcel.writeString(dCode)
        parcel.writeString(fdate)
        parcel.writeString(fnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamFlightAirline> {
        /**
         * Reads aCode, dCode, fdate and fnum in write order, and the !! throws if any of those
         * positions holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): ParamFlightAirline {
            return ParamFlightAirline(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParamFlightAirline?> {
            return arrayOfNulls(size)
        }
    }
}
