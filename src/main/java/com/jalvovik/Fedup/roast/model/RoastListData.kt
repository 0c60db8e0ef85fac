/*
 * Immutable record bundling ranking lists, a person record, and a roast availability flag with its
 * reason.
 */
package com.jalvovik.Fedup.roast.model

data class RoastListData(
    val airline_ranking: ArrayList<AirlineRanking>,
    val all: ArrayList<All>,
    val person: RoastPersonInfo,
    val roast_available: Boolean,
    val roast_invalid_reason: String,
    val roast_ranking: ArrayList<RoastRanking>
)
