/*
 * Parcels a flight order made of a list of ParamFlightAirline entries plus name, oidnum, oidtype
 * and order_id. writeToParcel writes the list size, then each entry through its own writeToParcel,
 * then the scalar fields. createFromParcel reads them back in exactly that sequence, because the
 * Parcel keeps no field names and any change in order shifts every later read.
 */
package com.jalvovik.Fedup.complaint.param

import android.os.Parcel
import android.os.Parcelable

data class ParamFlightData(
    val airline: List<ParamFlightAirline>,
    var name: String,
    var oidnum: String,
    var oidtype: Int,
    val order_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two airlines the layout is the int 2, then eight strings, then name, oidnum and the
        // two ints.
        parcel.writeInt(airline.size)
        airline.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeString(oidnum)
        parcel.writeInt(oidtype)
        parcel.writeInt(order_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamFlightData> {
        override fun createFromParcel(parcel: Parcel): ParamFlightData {
            // Airlines are written as a count followed by each item without a null marker
            val size = parcel.readInt()
            val airline = ArrayList<ParamFlightAirline>(size)
            repeat(size) {
                // Each element creator consumes four strings, so after the loop the read position
                // sits at name.
                airline.add(ParamFlightAirline.CREATOR.createFromParcel(parcel))
            }
            return ParamFlightData(
                airline,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParamFlightData?> {
            return arrayOfNulls(size)
        }
    }
}
