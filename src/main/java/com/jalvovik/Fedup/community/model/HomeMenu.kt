/*
 * Bundles a has_interest flag with a Menu list, a Protocol and a User.
 */
package com.jalvovik.Fedup.community.model

data class HomeMenu(
    val has_interest: Boolean,
    val menu: List<Menu>,
    val protocol: Protocol,
    val user: User
)
