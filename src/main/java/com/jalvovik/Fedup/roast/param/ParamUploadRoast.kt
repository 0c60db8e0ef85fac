/*
 * Mutable upload payload: airline and content text, plus custom and hashtag string lists.
 */
package com.jalvovik.Fedup.roast.param

class ParamUploadRoast {
    var airline: String = ""
    var content: String = ""
    var custom: MutableList<String> = mutableListOf()
    var hashtag: MutableList<String> = mutableListOf()
}
