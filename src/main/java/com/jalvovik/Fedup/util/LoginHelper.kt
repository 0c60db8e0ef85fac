/*
 * Writes login results into UserPreferences and identifies the user to analytics. onLoginSuccess
 * stores the full set of fields, including the key type that LoginGuard later reads. restoreUser
 * re-identifies the user and saves only the token and phone, leaving the other stored fields as
 * they were.
 */
package com.jalvovik.Fedup.util

import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.login.model.LoginSuccessInfo
import com.jalvovik.Fedup.login.model.User
import app.common2.AnalyticsTracker as Analytics

/**
 * 登录帮助类
 */
object LoginHelper {

    /**
     * 保存登录接口返回的信息
     */
    fun onLoginSuccess(userInfo: LoginSuccessInfo) {
        // 统计登录之后的数据
        Analytics.getInstance().identifyUser(
            userInfo.userId, userInfo.name,
            userInfo.phone, userInfo.email, userInfo.area_code
        )
        UserPreferences.setPhoneNum(userInfo.phone)
        UserPreferences.saveLogin(userInfo.token, userInfo.phone, true)
        UserPreferences.setUserId(userInfo.userId)
        // This type decides what LoginGuard.requireLogin does: 1 runs the callback and 2 opens the
        // welcome page.
        UserPreferences.setKeyType(userInfo.type)
        UserPreferences.setAreaNo(userInfo.area_code)
        UserPreferences.setEmail(userInfo.email)
    }

    /**
     * 恢复账号信息
     */
    fun restoreUser(user: User?) {
        // A null user leaves both preferences and analytics untouched.
        if (user == null) return
        // 统计数据
        Analytics.getInstance()
            .identifyUser(user.userId, user.name, user.phone, user.email, user.area_code)
        UserPreferences.saveLogin(user.token, user.phone, true)
    }
}
