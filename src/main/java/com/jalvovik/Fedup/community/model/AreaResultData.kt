package com.jalvovik.Fedup.community.model

/**
 * 地区
 */
data class AreaResultData(var data: List<AreaData>, var type: Int)
