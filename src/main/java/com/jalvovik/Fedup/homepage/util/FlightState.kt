/*
 * Lists flight statuses. Each constant carries three strings: a short Chinese name in kname, a
 * Chinese label in cn and an English label in en. Constants are named by their place in the list,
 * so each ordinal is that number minus one. For example, ONE has ordinal 0 and TWENTY_FOUR has 23,
 * and reordering the constants changes every ordinal.
 */
package com.jalvovik.Fedup.homepage.util

enum class FlightState(var kname: String, var cn: String, var en: String) {
    ONE("计划", "航班计划", "Scheduled"),
    TWO("开始值机", "开始值机", "Check-in"),
    THREE("值机结束", "值机结束", "Check-in finished"),
    FOUR("开始登机", "开始登机", "Boarding"),
    FIVE("催促登机", "催促登机", "Last call"),
    SIX("登机结束", "登机结束", "Boarding finished"),
    SEVEN("延误", "航班延误", "Delay"),
    EIGHT("取消", "航班取消", "Cancelled"),
    NINE("备降", "航班备降", "Alternate"),
    TEN("备降起飞", "备降起飞", "Diverting"),
    ELEVEN("备降取消", "备降取消", "Alternate cancel"),
    TWELVE("备降到达", "备降抵达", "Alternate arrival"),
    THIRTEEN("返航", "航班返航", "Return"),
    FOURTEEN("返航起飞", "返航起飞", "Return departure"),
    FIFTEEN("返航取消", "返航取消", "Return cancellation"),
    SIXTEEN("返航到达", "返航抵达", "Return arrival"),
    SEVENTEEN("提前取消", "提前取消", "Cancelled in advance"),
    EIGHTEEN("失事", "航班失事", "Crash"),
    NINETEEN("失联", "航班失联", "Lost contact"),
    TWENTY("起飞", "航班起飞", "Inflight"),
    TWENTY_ONE("到达", "航班抵达", "Arrival"),
    TWENTY_TWO("巡航", "航班巡航", "Cruise"),
    TWENTY_THREE("下降", "航班下降", "Descent"),
    TWENTY_FOUR("即将到达", "即将到达", "Arriving"),
}
