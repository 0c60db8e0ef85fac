package com.jalvovik.Fedup.mine.model

/**
 * @param integral签到积分  describe连续签到x天：x  is_sign任务标记
 */
data class SignInListInfo(var integral:Int,
                          var describe:String,
                          var is_sign:Boolean)
