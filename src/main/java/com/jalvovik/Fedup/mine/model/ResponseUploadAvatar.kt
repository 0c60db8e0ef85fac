/*
 * Avatar upload result whose no-argument constructor starts every field empty or zero.
 */
package com.jalvovik.Fedup.mine.model

class ResponseUploadAvatar {
    var code = 0
    var message: String
    var status: String

    constructor() {
        message = ""
        status = ""
    }
}
