package net.ellazo

import com.blankj.utilcode.util.AppUtils
import com.jalvovik.Fedup.UserPreferences
import language.LanguageUtils2
import m7.p_2
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Token认证拦截器
 * 
 * 为请求添加Token和通用Header
 */
class TokenInterceptor : p_2 {

    @Throws(IOException::class)
    override fun a(chain: p_2.a_2): Response {
        // 获取Token
        val auth = UserPreferences.accessToken
        val request: Request = chain.request().newBuilder()
            .a("Token", auth)
            .a("Platform", "android")
            .a("Version", AppUtils.getAppVersionName())
            .a("language", LanguageUtils2.getLanguage())
            .build()
        return chain.e(request)
    }
}
