/*
 * Immutable event carrying one string, userHead, set at construction.
 */
package com.jalvovik.Fedup.event

class UserInfoChangeEvent(val userHead: String)
