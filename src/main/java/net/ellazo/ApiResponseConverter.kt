/*
 * Turns an HTTP response body into a typed value, checking a business status code first.
 * parseResponse reads the body text once, rejects empty text, and in pure-string mode throws the
 * raw text inside PureStringResultException. Otherwise it parses a BaseModel envelope. A non-200
 * code either posts the update dialog (code 101001) or, when resolveErrorMessage gives non-empty
 * text, posts the error dialog; both paths return null instead of data. All other responses are
 * parsed in full by the TypeAdapter. Dialogs are posted to the main looper, so they run on the
 * main thread whatever thread parsing runs on.
 */
package net.ellazo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ObjectUtils
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.BaseApp
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.net.exception.EmptyDataException
import com.jalvovik.core.net.exception.PureStringResultException
import com.jalvovik.core.widget.DialogBuilder
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import router.Router
import app.update.AppUpdater
import java.io.IOException
import okhttp3.ResponseBody

/**
 * API响应转换器 - 解析API响应、处理错误和状态码
 */
class ApiResponseConverter<T> {

    /**
     * Read from BaseApp.appContext on every access, so no context reference is kept by the
     * converter.
     */
    private val context: Context
        get() = BaseApp.appContext

    private fun getStringResource(resId: Int): String {
        return context.getString(resId)
    }

    @Throws(IOException::class)
    fun parseResponse(
        responseBody: ResponseBody,
        gson: Gson,
        adapter: TypeAdapter<T>,
        isPureString: Boolean
    ): T? {
        // OkHttp lets a body be read only once, so this one string serves both the envelope parse
        // and the adapter parse below.
        val responseJson = responseBody.string()
        if (ObjectUtils.isEmpty(responseJson)) {
            throw EmptyDataException()
        }

        // 纯字符串响应
        if (isPureString) {
            throw PureStringResultException(responseJson)
        }

        // Only code and message are needed here; a null result skips the error checks and goes
        // straight to the adapter.
        val baseModel = gson.fromJson(responseJson, BaseModel::class.java)

        // 检查业务错误码
        if (baseModel != null && baseModel.code != 200) {
            // 版本检查
            if (baseModel.code == 101001) {
                Handler(Looper.getMainLooper()).post { showUpdateDialog(baseModel) }
                // The caller gets null immediately, while the dialog appears later on the main
                // thread.
                return null
            }

            // 非特殊错误码处理
            val errorMessage = resolveErrorMessage(baseModel.code, baseModel.message)
            // An empty message means the code is not handled here. For example, code 12345 with
            // message "abc" hits the else branch, returns "", and parsing continues normally.
            if (!TextUtils.isEmpty(errorMessage)) {
                Handler(Looper.getMainLooper()).post { showErrorDialog(errorMessage, baseModel) }
                return null
            }
        }

        // The adapter re-parses the whole JSON into T; a null result is treated like an empty
        // body.
        val parsedData = adapter.fromJson(responseJson)
        if (parsedData == null) {
            throw EmptyDataException()
        }

        return parsedData
    }

    /**
     * 解析错误消息
     *
     */
    private fun resolveErrorMessage(code: Int, originalMessage: String): String {
        // Codes 1000003 and 2000012 pass the server text through. Unlisted codes give text only
        // when the server message contains "登录超时" or equals "未授权", otherwise "".
        return when (code) {
            0 -> getStringResource(2131821772)
            1000001 -> getStringResource(2131822152)
            1000002 -> getStringResource(2131821773)
            1000003 -> originalMessage // 保留服务端返回的消息
            2000001 -> getStringResource(2131821294)
            2001001 -> getStringResource(2131821772)
            2001002 -> getStringResource(2131821772)
            2000012 -> originalMessage // 保留服务端返回的消息
            3000001 -> getStringResource(2131821772)
            10001 -> getStringResource(2131821772)
            401 -> getStringResource(2131821297)
            404 -> getStringResource(2131821239)
            500 -> getStringResource(2131821833)
            -1 -> getStringResource(2131822152)
            else -> {
                // 默认处理非特殊错误码
                if (originalMessage.contains("登录超时") || originalMessage == "未授权") {
                    originalMessage
                } else {
                    ""
                }
            }
        }
    }

    companion object {
        /**
         * 显示更新对话框
         *
         * @param baseModel 基础模型
         */
        private fun showUpdateDialog(baseModel: BaseModel<*>?) {
            // The data field is read as a map holding a Boolean "is_must" and an optional String
            // "apk".
            val response = baseModel!!.data as Map<*, *>
            val isForce = response["is_must"] as Boolean
            val resData = baseModel.data as Map<*, *>
            val url = resData["apk"] as String?
            if (isForce) {
                // The forced variant has no cancel button, so confirm is the only action offered.
                DialogBuilder.factory
                    .create(BaseApp.appContext)
                    .disableOutsideTouch()
                    .setCancelOnTouchOutside(false)
                    .setContentText(BaseApp.appContext.getString(2131821070))
                    .setConfirmText(BaseApp.appContext.getString(2131820882))
                    .setConfirmListener { if (!TextUtils.isEmpty(url)) AppUpdater.launchUrl(url!!) }
                    .setTopImage(1)
                    .refreshContentVisibility()
            } else {
                // The optional variant adds a cancel button whose listener does nothing.
                DialogBuilder.factory
                    .create(BaseApp.appContext)
                    .disableOutsideTouch()
                    .setCancelOnTouchOutside(false)
                    .setContentText(2131820691)
                    .setCancelVisible(true)
                    .setCancelText(2131821518)
                    .setConfirmText(2131822141)
                    .setCancelListener { }
                    .setConfirmListener { if (!TextUtils.isEmpty(url)) AppUpdater.launchUrl(url!!) }
                    .setTopImage(1)
                    .refreshContentVisibility()
            }
        }

        /**
         * 显示错误对话框
         *
         * @param errorMessage 错误消息
         * @param baseModel 基础模型
         */
        private fun showErrorDialog(errorMessage: String, baseModel: BaseModel<*>) {
            // Clicking only logs out and opens the login route with the task cleared for codes
            // 401, 2000001 and 2000012; for other codes the click does nothing further.
            DialogHelper.showClickableMessage(
                BaseApp.appContext,
                0,
                errorMessage,
                { view ->
                    if (baseModel.code == 401 ||
                        baseModel.code == 2000001 ||
                        baseModel.code == 2000012
                    ) {
                        UserPreferences.logout()
                        val loginFragment =
                            Router.build("/login/welcome")?.clearTask()
                        if (loginFragment != null) {
                            loginFragment.navigation()
                        }
                    }
                })
        }
    }
}
