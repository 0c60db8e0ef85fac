/*
 * Immutable pair of Boolean flags, default_headimg and default_nickname, compared by value.
 */
package com.jalvovik.Fedup.community.model

data class DefaultNkHdData(
    val default_headimg: Boolean,
    val default_nickname: Boolean
)
