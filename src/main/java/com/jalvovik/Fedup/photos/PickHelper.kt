/*
 * Keeps the selected images and reports whether more are allowed, up to limit, which defaults to
 * 6.
 */
package com.jalvovik.Fedup.photos

import com.jalvovik.Fedup.photos.bean.ImageItem

import java.io.Serializable

/**
 * des：图片选择辅助类
 */
data class PickHelper(var limit: Int = 6) : Serializable {
    //已选择的图片
    val selectedImages = arrayListOf<ImageItem>()

    //是否可以选择
    fun canSelect(): Boolean {
        // With limit 0 or less, this is never true.
        return selectedImages.size < limit
    }
}
