package com.jalvovik.core.widget.share

//分享類型
enum class ShareType {
    //普通分享
    NORMAL,

    //投訴分享
    MAKE_COMPLAINTS,

    INVITE,

    EXAMPLE,

    PAID
}
