package com.jalvovik.Fedup.mine.model

/**
 * @param signList签到面板   userSignData签到视图所需用户属性数据
 */
data class SignInData(var signList :List<SignInListInfo>,
                      var userSignData :SignInIntegralInfo)
