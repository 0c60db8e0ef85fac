/*
 * Groups three integers, type, report_id and target_id, into one value.
 */
package com.jalvovik.Fedup.community.model

data class ParamsPutReport(val type : Int, val report_id : Int, val target_id : Int)
