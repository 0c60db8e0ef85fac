/*
 * Id and name pair whose getPickerViewText returns the name for picker display.
 */
package com.jalvovik.Fedup.community.model

import com.contrarywind.interfaces.IPickerViewData

data class AreaData(
    val id: Int,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
