/*
 * Wraps a single images string in a read-only data class.
 */
package com.jalvovik.Fedup.attachment.model

data class UploadImagesBean(
    val images: String
)
