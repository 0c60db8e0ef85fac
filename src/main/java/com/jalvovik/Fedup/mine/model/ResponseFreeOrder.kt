package com.jalvovik.Fedup.mine.model

/**
 * @param success 是否成功
 */
data class ResponseFreeOrder (val success:Boolean)
