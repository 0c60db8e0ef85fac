/*
 * Airline record with nullable fields that @Parcelize makes Parcelable, so it can be passed in a
 * Bundle.
 */
package com.jalvovik.Fedup.homepage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirCompanyInfo(
    val code: String?,//航空公司代码
    val flight_company: String?,//航空公司名称
    val air_company_id: String?,//航空公司id
    val atype: String?
):Parcelable
