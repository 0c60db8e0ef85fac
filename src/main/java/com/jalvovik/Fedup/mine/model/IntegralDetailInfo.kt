/*
 * Holds one Int and two Strings, all var, so they can be reassigned after construction.
 */
package com.jalvovik.Fedup.mine.model

data class IntegralDetailInfo(var integral : Int, var type_name : String, var created_at : String)
