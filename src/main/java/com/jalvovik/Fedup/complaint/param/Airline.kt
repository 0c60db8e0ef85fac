/*
 * Carries flight and airport fields between Android components through a Parcel. writeToParcel
 * writes every field in declaration order, the Parcel constructor reads them back in that same
 * order, and CREATOR calls that constructor, so a round trip restores each value. Every field
 * defaults to an empty string or zero, so the no-arg constructor yields a blank instance.
 */
package com.jalvovik.Fedup.complaint.param

import android.os.Parcel
import android.os.Parcelable

class Airline() : Parcelable {
    var aCode: String = ""
    var aHome: String = ""
    var aType: String = ""
    var acity: String = ""
    var airportname: String = ""
    var atype: String = ""
    var code: String = ""
    var companyname: String = ""
    var dCode: String = ""
    var dHome: String = ""
    var dType: String = ""
    var dcity: String = ""
    var fcom: String = ""
    var fcomId: Int = 0
    var fdate: String = ""
    var fnum: String = ""
    var ishome: String = ""
    var pageIndex: Int = 0
    var type: String = ""
    var complaintTypeContent: String = ""

    var airlineCode: String = ""
    var airlineCompanyId: String = ""
    /**
     * Reads must mirror writeToParcel one for one, because a field added or moved in only one of
     * them shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        aCode = parcel.readString().toString()
        aHome = parcel.readString().toString()
        aType = parcel.readString().toString()
        acity = parcel.readString().toString()
        airportname = parcel.readString().toString()
        atype = parcel.readString().toString()
        code = parcel.readString().toString()
        companyname = parcel.readString().toString()
        dCode = parcel.readString().toString()
        dHome = parcel.readString().toString()
        dType = parcel.readString().toString()
        dcity = parcel.readString().toString()
        fcom = parcel.readString().toString()
        // fcomId and pageIndex are ints, so readInt must sit at exactly these positions to match
        // writeInt.
        fcomId = parcel.readInt()
        fdate = parcel.readString().toString()
        fnum = parcel.readString().toString()
        ishome = parcel.readString().toString()
        pageIndex = parcel.readInt()
        type = parcel.readString().toString()
        complaintTypeContent = parcel.readString().toString()
        airlineCode = parcel.readString().toString()
        airlineCompanyId = parcel.readString().toString()
    }

    /**
     * Properties are non-null, so each writeString receives a value; the flags argument is unused.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aCode)
        parcel.writeString(aHome)
        parcel.writeString(aType)
        parcel.writeString(acity)
        parcel.writeString(airportname)
        parcel.writeString(atype)
        parcel.writeString(code)
        parcel.writeString(companyname)
        parcel.writeString(dCode)
        parcel.writeString(dHome)
        parcel.writeString(dType)
        parcel.writeString(dcity)
        parcel.writeString(fcom)
        parcel.writeInt(fcomId)
        parcel.writeString(fdate)
        parcel.writeString(fnum)
        parcel.writeString(ishome)
        parcel.writeInt(pageIndex)
        parcel.writeString(type)
        parcel.writeString(complaintTypeContent)
        parcel.writeString(airlineCode)
        parcel.writeString(airlineCompanyId)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<Airline> {
        override fun createFromParcel(parcel: Parcel): Airline {
            return Airline(parcel)
        }

        /**
         * Returns an array of null slots, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<Airline?> {
            return arrayOfNulls(size)
        }
    }
}
