/*
 * Groups the current and previous rank lists of TalentUser with one separate TalentUser entry.
 */
package com.jalvovik.Fedup.community.model

data class TalentData(
    val prev_rank: List<TalentUser>,
    val rank: List<TalentUser>,
    val user: TalentUser
)
