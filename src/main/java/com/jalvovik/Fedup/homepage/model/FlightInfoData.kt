/*
 * Holds one flight's record and lets Android carry it between components as a Parcel.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in that same order and rebuilds the object through the constructor. The list and each
 * nullable nested object are preceded by an int marker: 0 for null, 1 for present. Booleans travel
 * as ints. The read and write sequences must change together: adding, dropping or moving a field
 * on one side shifts every later read on the other.
 */
package com.jalvovik.Fedup.homepage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * Keep stops code shrinking from removing or renaming the class and its members. Constructor
 * parameter order matters because createFromParcel passes arguments by position. The var fields
 * can change after construction, and as a data class they still take part in equals and hashCode.
 */
@Keep
data class FlightInfoData(
    val id: Int,
    val fcategory: String?,
    val fservice: String?,
    val flight_no: String?,
    val flight_company: String?,
    val flight_depcode: String?,
    val flight_arrcode: String?,
    val flight_deptime_plan_date: String?,
    val flight_arrtime_plan_date: String?,
    val flight_deptime_ready_date: String?,
    val flight_arrtime_ready_date: String?,
    val flight_deptime_date: String?,
    val flight_arrtime_date: String?,
    val checkin_table: String?,
    val check_door: String?,
    val board_gate: String?,
    val reach_exit: String?,
    val baggage_id: String?,
    val board_state: String?,
    val flight_state: String?,
    val flight_hterminal: String?,
    val flight_terminal: String?,
    val org_timezone: String?,
    val dst_timezone: String?,
    val share_flight_no: String?,
    val stop_flag: String?,
    val share_flag: String?,
    val virtual_flag: String?,
    val delay_reason: String?,
    val leg_flag: String?,
    val flight_dep: String?,
    val flight_arr: String?,
    val alternate_or_return_info: List<AlternateStatusInfo>?,
    val deptel: String?,
    val arrtel: String?,
    val airlinetel: String?,
    val flight_dep_airport: String?,
    val flight_arr_airport: String?,
    val ontime_rate: String?,
    val flight_cancel_time: String?,
    val generic: String?,
    val flight_year: String?,
    val flight_duration: String?,
    val distance: String?,
    val created_at: String?,
    val updated_at: String?,
    val search_date: String?,
    val fid: String?,
    val air_logo: String?,
    var error: Boolean=false,
    val air_company: AirCompanyInfo?,
    var estimated_duration: Int=0,
    var need_follow:Boolean=false,
    var flight_follow_count:Int=0,
    var dep_data:ConuntryData?,
    var arr_data: ConuntryData?,
) : Parcelable {

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
    // reading looks for.
    companion object CREATOR : Parcelable.Creator<FlightInfoData> {
        /**
         * Each read must mirror the write at the same position in writeToParcel, because a Parcel
         * holds no field names.
         */
        override fun createFromParcel(parcel: Parcel): FlightInfoData {
            // The id is read as an int because it was written with writeInt, and it comes before
            // all the strings.
            val id = parcel.readInt()
            // readString returns null where writeString was given null, so every nullable String
            // field round-trips without its own marker.
            val fcategory = parcel.readString()
            val fservice = parcel.readString()
            val flight_no = parcel.readString()
            val flight_company = parcel.readString()
            val flight_depcode = parcel.readString()
            val flight_arrcode = parcel.readString()
            val flight_deptime_plan_date = parcel.readString()

            val flight_arrtime_plan_date = parcel.readString()
            val flight_deptime_ready_date = parcel.readString()
            val flight_arrtime_ready_date = parcel.readString()
            val flight_deptime_date = parcel.readString()
            val flight_arrtime_date = parcel.readString()
            val checkin_table = parcel.readString()
            val check_door = parcel.readString()
            val board_gate = parcel.readString()

            val reach_exit = parcel.readString()
            val baggage_id = parcel.readString()
            val board_state = parcel.readString()
            val flight_state = parcel.readString()
            val flight_hterminal = parcel.readString()
            val flight_terminal = parcel.readString()
            val org_timezone = parcel.readString()
            val dst_timezone = parcel.readString()

            // This group of strings is read in the same order writeToParcel wrote it, from
            // share_flight_no through flight_arr.
            val share_flight_no = parcel.readString()
            val stop_flag = parcel.readString()
            val share_flag = parcel.readString()
            val virtual_flag = parcel.readString()
            val delay_reason = parcel.readString()
            val leg_flag = parcel.readString()
            val flight_dep = parcel.readString()
            val flight_arr = parcel.readString()

            // The list uses a marker int and then a size. For example, two entries arrive as 1, 2,
            // then two AlternateStatusInfo bodies, while a null list is only 0.
            var alternate_or_return_info: MutableList<AlternateStatusInfo>? = null
            if(parcel.readInt()==0){
                alternate_or_return_info=null
            }else{
                alternate_or_return_info= mutableListOf()
                val alternate_or_return_infoSize = parcel.readInt()
                // A present list with size 0 becomes an empty list rather than null, so the reader
                // keeps the difference between empty and absent.
                if(alternate_or_return_infoSize>0){
                    repeat(alternate_or_return_infoSize){
                        // Elements were written with their own writeToParcel and no class name, so
                        // they must be read through AlternateStatusInfo's creator, taken here from
                        // kotlinx.parcelize.
                        alternate_or_return_info.add(parcelableCreator<AlternateStatusInfo>().createFromParcel(parcel))
                    }
                }
            }
            // The strings resume here only after the whole list body has been read.
            val deptel = parcel.readString()
            val arrtel = parcel.readString()
            val airlinetel = parcel.readString()
            val flight_dep_airport = parcel.readString()
            val flight_arr_airport = parcel.readString()
            val ontime_rate = parcel.readString()
            val flight_cancel_time = parcel.readString()
            val generic = parcel.readString()
            val flight_year = parcel.readString()
            val flight_duration = parcel.readString()
            val distance = parcel.readString()
            val created_at = parcel.readString()

            val updated_at = parcel.readString()
            val search_date = parcel.readString()
            val fid = parcel.readString()
            val air_logo = parcel.readString()

            // Any nonzero int counts as true, though writeToParcel only ever writes 1 or 0.
            val error = parcel.readInt() != 0
            var air_company: AirCompanyInfo?=null
            // The air_company marker follows the error int. A 1 means an AirCompanyInfo body comes
            // next.
            if(parcel.readInt()==0){
                air_company=null
            }else{
                air_company=parcelableCreator<AirCompanyInfo>().createFromParcel(parcel)
            }

            // These three ints follow the air_company block, in the same order as in
            // writeToParcel.
            val estimated_duration = parcel.readInt()
            val need_follow = parcel.readInt() != 0
            val flight_follow_count = parcel.readInt()

            var dep_data:ConuntryData?=null
            // dep_data must be read before arr_data, matching the write order.
            if(parcel.readInt()==0){
                dep_data=null
            }else{
                // The nested object is rebuilt by ConuntryData's own CREATOR, which consumes
                // exactly what its writeToParcel produced.
                dep_data= ConuntryData.CREATOR.createFromParcel(parcel)
            }

            var arr_data:ConuntryData?=null
            if(parcel.readInt()==0){
                arr_data=null
            }else{
                arr_data= ConuntryData.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional. Most are String?, so swapping two still compiles but
            // silently puts values in the wrong fields.
            return FlightInfoData(
                id,
                fcategory,
                fservice,
                flight_no,
                flight_company,
                flight_depcode,
                flight_arrcode,
                flight_deptime_plan_date,
                flight_arrtime_plan_date,
                flight_deptime_ready_date,
                flight_arrtime_ready_date,
                flight_deptime_date,
                flight_arrtime_date,
                checkin_table,
                check_door,
                board_gate,
                reach_exit,
                baggage_id,
                board_state,
                flight_state,
                flight_hterminal,
                flight_terminal,
                org_timezone,
                dst_timezone,
                share_flight_no,
                stop_flag,
                share_flag,
                virtual_flag,
                delay_reason,
                leg_flag,
                flight_dep,
                flight_arr,
                alternate_or_return_info,
                deptel,
                arrtel,
                airlinetel,
                flight_dep_airport,
                flight_arr_airport,
                ontime_rate,
                flight_cancel_time,
                generic,
                flight_year,
                flight_duration,
                distance,
                created_at,
                updated_at,
                search_date,
                fid,
                air_logo,
                error,
                air_company,
                estimated_duration,
                need_follow,
                flight_follow_count,
                dep_data,
                arr_data

            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for building arrays of this type.
         */
        override fun newArray(size: Int): Array<FlightInfoData?> {
            return arrayOfNulls(size)
        }


    }

    // Returning 0 declares that no file descriptors or other special objects are written.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in exactly the order createFromParcel reads. The flags are passed on to nested
    // writes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first as an int, and the nullable strings follow.
        dest.writeInt(id)
        dest.writeString(fcategory)
        dest.writeString(fservice)
        dest.writeString(flight_no)
        dest.writeString(flight_company)
        dest.writeString(flight_depcode)
        dest.writeString(flight_arrcode)
        dest.writeString(flight_deptime_plan_date)


        dest.writeString(flight_arrtime_plan_date)
        dest.writeString(flight_deptime_ready_date)
        dest.writeString(flight_arrtime_ready_date)
        dest.writeString(flight_deptime_date)
        dest.writeString(flight_arrtime_date)
        dest.writeString(checkin_table)
        dest.writeString(check_door)
        dest.writeString(board_gate)
        dest.writeString(reach_exit)
        dest.writeString(baggage_id)
        dest.writeString(board_state)
        dest.writeString(flight_state)
        dest.writeString(flight_hterminal)
        dest.writeString(flight_terminal)
        dest.writeString(org_timezone)
        dest.writeString(dst_timezone)
        dest.writeString(share_flight_no)
        dest.writeString(stop_flag)
        dest.writeString(share_flag)
        dest.writeString(virtual_flag)
        dest.writeString(delay_reason)
        dest.writeString(leg_flag)
        dest.writeString(flight_dep)
        dest.writeString(flight_arr)

        // A null list writes only the 0 marker. The reader then skips the size and the elements.
        if(alternate_or_return_info==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many
            // AlternateStatusInfo bodies to read.
            dest.writeInt(alternate_or_return_info.size)
            alternate_or_return_info.forEach {
                // Each element writes its own fields inline with no type tag, which is why the
                // reader uses AlternateStatusInfo's creator directly.
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(deptel)
        dest.writeString(arrtel)
        dest.writeString(airlinetel)
        dest.writeString(flight_dep_airport)
        dest.writeString(flight_arr_airport)
        dest.writeString(ontime_rate)
        dest.writeString(flight_cancel_time)
        dest.writeString(generic)
        dest.writeString(flight_year)
        dest.writeString(flight_duration)
        dest.writeString(distance)
        dest.writeString(created_at)
        dest.writeString(updated_at)
        dest.writeString(search_date)
        dest.writeString(fid)
        dest.writeString(air_logo)
        // The boolean is stored as 1 or 0 because the reader turns the int back into a boolean.
        dest.writeInt(if(error) 1 else 0)


        // air_company is a val, so the compiler smart-casts it after this null check and no !! is
        // needed.
        if(air_company==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            air_company.writeToParcel(dest, flags)
        }

        // These three ints must stay in this order to match the three reads in createFromParcel.
        dest.writeInt(estimated_duration)
        dest.writeInt(if(need_follow) 1 else 0)
        dest.writeInt(flight_follow_count)

        // dep_data is a mutable property, so the compiler cannot smart-cast it after the check;
        // the !! below supplies the non-null type.
        if(dep_data==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dep_data!!.writeToParcel(dest, flags)
        }

        // arr_data is written last, and createFromParcel reads it last.
        if(arr_data==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            arr_data!!.writeToParcel(dest, flags)
        }
    }
}
