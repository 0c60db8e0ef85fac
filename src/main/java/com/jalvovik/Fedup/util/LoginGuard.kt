/*
 * Runs a callback only when the stored key type says the user is logged in. Type 2 opens the
 * welcome screen with mWelcomeType 2 instead, and any other value does nothing. The return value
 * tells the caller whether the callback ran.
 */
package com.jalvovik.Fedup.util

import com.jalvovik.Fedup.UserPreferences
import router.Router

/**
 * 登录守卫
 *
 * 返回值：true 表示已直接执行 nextCallback；false 表示未执行（状态为 2 时会跳转欢迎页）。
 */
object LoginGuard {
    const val STATE_LOGGED_IN = 1
    const val STATE_NEED_WELCOME = 2

    fun requireLogin(nextCallback: () -> Unit): Boolean {
        // Read on every call, so it reflects the type most recently saved by
        // LoginHelper.onLoginSuccess.
        return when (UserPreferences.getKeyType()) {
            STATE_LOGGED_IN -> {
                nextCallback.invoke()
                true
            }

            STATE_NEED_WELCOME -> {
                Router.route("/login/welcome")
                    ?.withInt("mWelcomeType", 2)
                    ?.navigate()
                false
            }

            else -> {
                false
            }
        }
    }
}
