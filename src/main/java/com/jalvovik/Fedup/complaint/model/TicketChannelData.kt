/*
 * Channel record with name, title and icon fields; only checked can change after construction.
 */
package com.jalvovik.Fedup.complaint.model

data class TicketChannelData(
    val en_name: String,
    val en_title: String,
    val icon: String,
    val id: String,
    val name: String,
    val title: String,
    var checked:Boolean
)
