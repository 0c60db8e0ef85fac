/*
 * Wraps the AuthorUser stored under to_user in a single-field data class.
 */
package com.jalvovik.Fedup.community.model

data class ShieldUserData(
    val to_user: AuthorUser
)
