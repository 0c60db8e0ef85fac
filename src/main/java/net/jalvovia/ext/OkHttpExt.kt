/*
 * Readable names for calls on okhttp3 types. Each extension passes its arguments unchanged to a
 * single method on its receiver. parseCookie passes its three arguments in the same order to the
 * static f of m7.h_2.
 */
package net.jalvovia.ext

import okhttp3.b_2
import okhttp3.e_2
import okhttp3.h_2
import okhttp3.i_2
import okhttp3.l_2
import okhttp3.n_2
import javax.net.ssl.SSLSocket

/**
 * 添加单行标头。
 */
fun h_2.a_2.addLenient(line: String): h_2.a_2 = this.f(line)

/**
 * 添加名为 [name] 且值为 [value] 的标头。
 */
fun h_2.a_2.addHeader(name: String, value: String): h_2.a_2 = this.g(name, value)

/**
 * 将该连接规范应用于 [sslSocket]。
 */
fun e_2.applyTo(sslSocket: SSLSocket, isFallback: Boolean) = this.f(sslSocket, isFallback)

/**
 * 从缓存中获取 [request] 对应的响应。
 */
fun b_2.getCachedResponse(request: l_2): n_2? = this.f(request)

/**
 * 将该 cookie 转为字符串。
 */
fun m7.h_2.cookieToString(forObjectString: Boolean) = this.y(forObjectString)


/**
 * The result is nullable, so callers must handle a null cookie.
 */
fun parseCookie(nowMillis: Long, url: i_2, setCookie: String): m7.h_2? {
    return m7.h_2.f(nowMillis, url, setCookie)
}
