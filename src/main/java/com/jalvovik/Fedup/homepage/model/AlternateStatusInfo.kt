/*
 * Holds one flight status record as nullable strings plus an error flag that defaults to false,
 * and is Parcelable so it can be carried in an Android Bundle or Intent.
 */
package com.jalvovik.Fedup.homepage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor properties only, so any
 * field to be carried must stay in the constructor.
 */
@Parcelize
data class AlternateStatusInfo(
    val AlternateStatus: String?,
    val flight_dep_airport: String?,
    val flight_arr_airport: String?,
    val flight_depcode: String?,
    val flight_arrcode: String?,
    val flight_deptime_plan_date: String?,
    val flight_arrtime_plan_date: String?,
    val flight_deptime_date: String?,
    val flight_arrtime_date: String?,
    val flight_hterminal: String?,
    val flight_terminal: String?,
    val checkin_table: String?,
    val board_gate: String?,
    val baggage_id: String?,
    val air_logo: String?,
    val error: Boolean = false,
    val leg_flag: String?
):Parcelable
