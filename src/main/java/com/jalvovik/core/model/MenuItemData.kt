package com.jalvovik.core.model

/**菜单item
 */
data class MenuItemData(
    var iconTextId: Int,
    var titleResId: Int ,
    var iconImgId: Int? = null,
    var iconTtfName: String?  = null)
