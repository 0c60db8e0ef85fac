/*
 * Mutable event holding an Int id and an optional head_url that defaults to null.
 */
package com.jalvovik.Fedup.event

class UseAvatarEvent(var head_id: Int, var head_url: String? = null)
