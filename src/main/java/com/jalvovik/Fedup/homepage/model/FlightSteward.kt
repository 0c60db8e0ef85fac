package com.jalvovik.Fedup.homepage.model

/**
 * 订购航班实体
 */
data class FlightSteward (
        val aCode: String,//到达机场代码
        val aHome: String,//到达机场所在地
        val aType: String,//到达机场航站楼
        val acity: String,//到达城市
        val actualdelaytime: String,//延误时长
        val arrivalActualTime: String,//到达时间(实际)
        val arrivalAirport: String,//到达机场
        val arrivalDate: String,//到达日期
        val arrivalTime: String,//到达时间(原)
        val arrivalTimeH: String,//到达时间(原)
        val atype: String,//航站楼
        val companyname: String,//航空公司
        val dCode: String,//起飞机场代码
        val dHome: String,//起飞机场所在地
        val dType: String,//起飞机场航站楼
        val dcity: String,//起飞城市
        val departActualTime: String,//起飞时间(实际)
        val departAirport: String,//起飞机场
        val departDate: String,//起飞日期
        val departTime: String,//起飞时间(原)
        val departTimeH: String,//起飞时间(原)
        val duration: String,//耗时
        val estimateddelaytime: String,
        val fcom: String,//航空公司
        val fdate: String,//飞行日期
        val flightType: String,
        val fnum: String,//航班号
        val id: String,
        val model: String,//机型
        val oneDay: Int,
        val save_url: String,
        val error: String,
        val status: String
)
