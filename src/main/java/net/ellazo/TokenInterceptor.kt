/*
 * Adds Token, Platform, Version and language headers to every outgoing request before passing it
 * on down the chain.
 */
package net.ellazo

import com.blankj.utilcode.util.AppUtils
import com.jalvovik.Fedup.UserPreferences
import language.LanguageUtils2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Token认证拦截器
 * 
 * 为请求添加Token和通用Header
 */
class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取Token
        val auth = UserPreferences.getAccessToken()
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        val request: Request = chain.request().newBuilder()
            .addHeader("Token", auth)
            .addHeader("Platform", "android")
            .addHeader("Version", AppUtils.getAppVersionName())
            .addHeader("language", LanguageUtils2.getLanguage())
            .build()
        return chain.proceed(request)
    }
}
