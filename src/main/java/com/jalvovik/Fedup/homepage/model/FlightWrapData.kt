/*
 * Holds one flight's airline, identifiers, date, and departure and arrival details as mutable
 * fields, and lets it pass through Android's Parcel mechanism. writeToParcel writes the fields in
 * a fixed sequence. The Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same sequence. The two nested objects are each reduced to a single value on the way
 * through.
 */
package com.jalvovik.Fedup.homepage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor leaves every field at its empty default of "", 0 or null,
 * and callers fill fields in by assignment.
 */
class FlightWrapData() : Parcelable {
    var airCompany: String = ""
    var airCompanyCode: String = ""
    var ident: String = ""
    var actual_ident: String = ""

    var flightDate: String = ""

    var departTime: String = ""
    var departTimeH: String = ""
    var arrivalTimeH: String = ""
    /**
     * This is the one time field kept as an Int, so it is written with writeInt rather than
     * writeString.
     */
    var arrivalTime: Int = 0

    var flightType: String = ""
    var atype: String = ""

    var departDate: String = ""
    var departCity: String = ""
    var departAirport: String = ""
    var departcode: String = ""
    var departcon: String = ""

    var arrivalDate: String = ""
    var arrivalAirport: String = ""
    var arrivalCity: String = ""
    var arrivalcode: String = ""
    var arrivalcon: String = ""
    var departuretype: String = ""
    var arrivaltype: String = ""
    /**
     * Only its model string is carried across a parcel.
     */
    var aircraftInfo: AircraftInfo? = null
    /**
     * Only its duration is carried across a parcel.
     */
    var flightInfo: FlightInfo? = null

    var onfocus: Int = 0
    var save_url: String = ""
    var flightNub: String = ""
    var merge_ident: String = ""


    /**
     * Reads must follow the exact order of writeToParcel, because a Parcel holds untyped values in
     * sequence. Swapping two reads, such as arrivalTime and arrivalDate, would read a string's
     * bytes as an Int and shift every field after it. Each String field is non-null when written,
     * so toString returns the same text.
     */
    constructor(parcel: Parcel) : this() {
        actual_ident=parcel.readString().toString()
        airCompany = parcel.readString().toString()
        airCompanyCode = parcel.readString().toString()
        arrivalAirport = parcel.readString().toString()
        arrivalCity = parcel.readString().toString()
        arrivalDate = parcel.readString().toString()
        arrivalTime = parcel.readInt()
        arrivalTimeH = parcel.readString().toString()
        arrivalcode = parcel.readString().toString()
        arrivalcon = parcel.readString().toString()
        arrivaltype = parcel.readString().toString()
        atype = parcel.readString().toString()
        departAirport = parcel.readString().toString()
        departCity = parcel.readString().toString()
        departDate = parcel.readString().toString()
        departTime = parcel.readString().toString()
        departTimeH = parcel.readString().toString()
        departcode = parcel.readString().toString()
        departcon = parcel.readString().toString()
        departuretype = parcel.readString().toString()
        flightDate = parcel.readString().toString()
        flightNub = parcel.readString().toString()
        flightType = parcel.readString().toString()
        ident = parcel.readString().toString()
        merge_ident = parcel.readString().toString()
        onfocus = parcel.readInt()
        save_url = parcel.readString().toString()
        // A null model reads back as null and leaves the field null. Otherwise a new AircraftInfo
        // is built from the model string alone.
        aircraftInfo = parcel.readString()?.let { AircraftInfo(it) }
        // writeValue tags its value with a type, so a null duration reads back as null and leaves
        // flightInfo null. A duration of 95, for example, becomes FlightInfo(95).
        flightInfo = (parcel.readValue(Int::class.java.classLoader) as Int?)?.let { FlightInfo(it) }
    }

    /**
     * This field order is the wire format. Any added field needs a matching read at the same
     * position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actual_ident)
        parcel.writeString(airCompany)
        parcel.writeString(airCompanyCode)
        parcel.writeString(arrivalAirport)
        parcel.writeString(arrivalCity)
        parcel.writeString(arrivalDate)
        parcel.writeInt(arrivalTime)
        parcel.writeString(arrivalTimeH)
        parcel.writeString(arrivalcode)
        parcel.writeString(arrivalcon)
        parcel.writeString(arrivaltype)
        parcel.writeString(atype)
        parcel.writeString(departAirport)
        parcel.writeString(departCity)
        parcel.writeString(departDate)
        parcel.writeString(departTime)
        parcel.writeString(departTimeH)
        parcel.writeString(departcode)
        parcel.writeString(departcon)
        parcel.writeString(departuretype)
        parcel.writeString(flightDate)
        parcel.writeString(flightNub)
        parcel.writeString(flightType)
        parcel.writeString(ident)
        parcel.writeString(merge_ident)
        parcel.writeInt(onfocus)
        parcel.writeString(save_url)
        parcel.writeString(aircraftInfo?.model)
        // writeValue is used instead of writeInt so that a missing flightInfo can be recorded as
        // null.
        parcel.writeValue(flightInfo?.duration)
    }

    override fun describeContents(): Int {
        // Zero because no file descriptors are written.
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field it needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FlightWrapData> {
        override fun createFromParcel(parcel: Parcel): FlightWrapData {
            return FlightWrapData(parcel)
        }

        override fun newArray(size: Int): Array<FlightWrapData?> {
            // Every slot in the returned array is null until it is filled.
            return arrayOfNulls(size)
        }
    }


}
