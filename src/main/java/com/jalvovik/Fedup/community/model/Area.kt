/*
 * Holds an area's numeric id and display name.
 */
package com.jalvovik.Fedup.community.model

data class Area(val id: Int, val name: String)
