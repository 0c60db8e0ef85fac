/*
 * Mutable item: Int image field, title and prompt text, unread count kept as a string.
 */
package com.jalvovik.core.model

class ItemKeyValueData {
    var imageUrl = 0
    var titleText = ""
    var promptText = ""
    var unReadNum = "0"//未读消息
}
