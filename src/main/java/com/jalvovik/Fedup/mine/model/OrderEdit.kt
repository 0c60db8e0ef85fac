/*
 * Order-edit record that Android can pass between components. writeToParcel writes its fields in a
 * fixed order, and the nested Creator reads them back in that same order. The optional page is
 * written inline after a presence flag, not as a separate parcelable. Android looks up the CREATOR
 * field by name, and @JvmField exposes it as a static field.
 */
package com.jalvovik.Fedup.mine.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
data class OrderEdit(
    val fdata: String,
    val name: String,
    val oidnum: String,
    val order_id: Int,
    val page: OrderEditPage?,
    val sign: String,
    val sign_remark: String
):Parcelable{

    /**
     * The write order here must match createFromParcel exactly; reordering either side shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fdata)
        parcel.writeString(name)
        parcel.writeString(oidnum)
        parcel.writeInt(order_id)
        // A leading 0/1 marks whether the optional page follows
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The page's ints are written inline, so the reader calls OrderEditPage.CREATOR
            // directly instead of readParcelable.
            page.writeToParcel(parcel, flags)
        }
        parcel.writeString(sign)
        parcel.writeString(sign_remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderEdit> {
        override fun createFromParcel(parcel: Parcel): OrderEdit {
            // Each !! throws if a string comes back null, so all five string fields must have been
            // written non-null.
            return OrderEdit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else OrderEditPage.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderEdit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEdit> = Creator()
    }
}
