/*
 * Mutable holder whose fields all start empty, zero, or the string "0".
 */
package com.jalvovik.Fedup.vip.model

class ItemKeyValueData {

    var imageUrl: Int = 0
    var imageUrlStr = ""
    var titleText = ""
    var promptText = ""
    var unReadNum = "0"
    var name = ""

    var agree_name = ""
}
