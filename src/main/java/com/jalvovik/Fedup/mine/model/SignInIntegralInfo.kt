package com.jalvovik.Fedup.mine.model

/**
 * @param continuation_day连续签到天数  cumulative_integral 累计获得积分
 * today_is_sign 今日签到标记  level_credit用户风采
 */
data class SignInIntegralInfo(var  continuation_day:Int,
                              var  cumulative_integral:Int,
                              var  today_is_sign:Boolean,
                              var  level_credit:Int
)
