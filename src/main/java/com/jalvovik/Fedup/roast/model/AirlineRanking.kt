/*
 * Airline ranking entry whose mutable fields default to empty or zero, and which can be sent
 * through a Parcel. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them (airline, code, id, logo_url, roast_count, tag, tag_index). That order differs from
 * the declaration order, so a new field must be added at the same position in both.
 */
package com.jalvovik.Fedup.roast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 航空公司排行榜
 */
class AirlineRanking() :Parcelable{
    var airline: String = ""
    var code:String = ""
    var id:String = ""
    var tag_index:Int = 0
    var logo_url:String = ""
    var roast_count:Int = 0
    var tag:String = ""

    constructor(parcel: Parcel) : this() {
        // toString turns a null read into the text "null" rather than throwing, unlike the !!
        // reads in Airline.
        this.airline = parcel.readString().toString()
        this.code = parcel.readString().toString()
        this.id = parcel.readString().toString()
        this.logo_url = parcel.readString().toString()
        this.roast_count = parcel.readInt()
        this.tag = parcel.readString().toString()
        this.tag_index = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airline)
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(logo_url)
        parcel.writeInt(roast_count)
        parcel.writeString(tag)
        parcel.writeInt(tag_index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so the read order is kept only in that
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<AirlineRanking> {
        override fun createFromParcel(parcel: Parcel): AirlineRanking {
            return AirlineRanking(parcel)
        }

        override fun newArray(size: Int): Array<AirlineRanking?> {
            return arrayOfNulls(size)
        }
    }

}
