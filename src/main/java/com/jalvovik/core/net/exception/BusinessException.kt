/*
 * Unchecked exception whose code and message are wrapped into a BizError, which toString then
 * includes.
 */
package com.jalvovik.core.net.exception

import model.BizError

@Suppress("ConvertSecondaryConstructorToPrimary")
class BusinessException : RuntimeException {

    var bizMsg: BizError

    constructor(code: String, msg: String) {
        bizMsg = BizError(code, msg)
    }

    override fun toString(): String {
        return "BusinessException{" +
                "bizMsg=" + bizMsg +
                '}'.toString()
    }
}
