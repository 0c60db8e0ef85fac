/*
 * Bundles an Aircompany, a number, and lists of topics and authors.
 */
package com.jalvovik.Fedup.community.model

data class AirInfoData(
    val aircompany: Aircompany,
    val num: Int,
    val topic: List<Topic>,
    val user: List<AuthorUser>
)
