/*
 * Reply record whose content, is_allow, name, enclosure_id and detail can change after creation,
 * and whose fields all have defaults.
 */
package com.jalvovik.Fedup.attachment.model

data class ReplyBean(
    val no: String = "",
    var content: String = "",
    var is_allow: String = "2",
    var name: String = "select",
    val item_type: Int = 1,
    val reply_id: Int = 0,
    var enclosure_id: Int = 0,
    var detail: MutableList<ReplyDetailBean> = mutableListOf()
) {
    /**
     * Unlike the primary defaults, this sets is_allow to an empty string rather than "2".
     */
    constructor(content: String,name: String,itemType: Int,enclosureId: Int):this("",content,"",name,itemType,0,enclosureId, mutableListOf())
}
