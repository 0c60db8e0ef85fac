/*
 * Menu entry record whose images and type stay mutable after construction.
 */
package com.jalvovik.Fedup.community.model

data class Menu(val id:Int,
                var images: String,
                val name: String,
                var type:Int,
                val url: String,
)
