/*
 * Sends the integral-task screen's network calls through RequestHelper, each with a request
 * lambda, a success handler and an error handler. User info results land in resultState as
 * ApiResult values, and language switching hands the same LiveData to RequestHelper.requestState.
 * The version check ends in an update dialog or a Boolean callback, and a forced-update dialog can
 * rerun the check itself. Short-URL requests answer the caller with the short URL, or with the
 * original one on missing data or an error. Location, banner and share records are only logged.
 */
package app.integral

import base.BaseViewModel
import app.api.ApiClient
import app.net.MineApiProvider
import com.jalvovik.Fedup.R
import language.LanguageUtils2
import request.RequestHelper
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.update.AppUpdater
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.intergral_task.model.ShortUrlData
import com.jalvovik.core.common.intergral_task.model.LocationInfoModel
import com.jalvovik.core.common.intergral_task.model.VersionData
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.DialogBuilder
import net.elrarix.ApiResult

class IntegralTaskViewModel : BaseViewModel() {

    /**
     * fetchUserInfo sets this directly and fetchLanguage passes it to requestState, so observers
     * see the outcomes of both calls on one stream.
     */
    val resultState = MutableLiveData<ApiResult<String>>()


    /**
     * 获取用户信息: the outcome goes to resultState.
     */
    fun fetchUserInfo() {
        RequestHelper.request(this, {
            MineApiProvider.getApi().getUserInfo()
        }, {
            // The success payload is turned into a string rather than kept typed, so observers get
            // its toString form.
            resultState.value = ApiResult.success(it.toString())
        }, {
            resultState.value = ApiResult.error(it)
        })
    }

    /**
     * 获取版本号接口
     */
    fun checkVersion(context: Context, function: ((Boolean) -> Unit)? = null) {
        // Sends the installed app's version name. The optional callback later gets true when an
        // update dialog is shown, and false when no update is needed or the request fails.
        RequestHelper.request(
            this,
            {
                ApiClient.api().checkVersion(
                    AppUtils.getAppVersionName()
                )
            },
            {
                // The view model itself is passed on so that a forced-update dialog can rerun this
                // check.
                onVersionResult(context, function, this, it)
            },
            {
                onVersionError(function, it)
            })
    }
    /**
     * 获取短链接,没有就用原来的
     */
    fun fetchShortUrl(url: String, showLoading: Boolean, callback: (String) -> Unit) {
        // showLoading is forwarded as the last argument, while the other requests here pass no
        // loading flag.
        RequestHelper.request(this, {
            ApiClient.api().getShortUrl(url)
        }, {
            onShortUrlResult(callback, url, it)
        }, {
            onShortUrlError(callback, url, it)
        }, showLoading)
    }
    /**
     * 切换语言
     */
    fun fetchLanguage(language: String = LanguageUtils2.currentLanguage(), showLoading: Boolean = false) {
        // The language defaults to LanguageUtils2's current one, and loading stays hidden unless
        // the caller asks for it.
        RequestHelper.requestState(
            this,
            {
                ApiClient.api()
                    .switchLanguage(language)
            },
            resultState,
            showLoading
        )
    }

    /**
     *  定位信息同步
     */
    fun syncLocation(param: LocationInfoModel) {
        RequestHelper.request(this, {
            ApiClient.api().syncLocation(param)
        }, {
            onLocationSynced(it)
        }, {
            onLocationSyncError(it)
        })
    }

    /**
     * 记录banner的浏览 获取积分
     */
    fun recordBannerBrowse(bannerId: Int) {
        RequestHelper.request(this, {
            ApiClient.api().recordBannerBrowse(bannerId)
        }, {
            onBannerBrowseSuccess(it)
        }, {
            onBannerBrowseError(it)
        })
    }

    /**
     * 记录分享 获取积分
     */
    fun recordShareWithId(id: Int) {
        RequestHelper.request(
            this,
            {
                ApiClient.api().recordShareWithId(id)
            },
            {
                onShareSuccess(it)
            },
            {
                onShareError(it)
            })
    }

    /**
     * 记录分享 获取积分
     */
    fun recordShare() {
        RequestHelper.request(
            this,
            {
                ApiClient.api().recordShare()
            },
            {
                onShareRecordSuccess(it)
            },
            {
                onShareRecordError(it)
            })
    }

    /**
     * The outcome depends on data. If it is null or status is true, false is reported with no
     * dialog. If status is false, a dialog is shown (forced when is_must is true, optional
     * otherwise) and true is reported. For example, status=false with is_must=false shows the
     * optional dialog and calls the callback with true at once, and pressing cancel later calls it
     * again with false.
     */
    private fun onVersionResult(
        context: Context,
        function: ((Boolean) -> Unit)?,
        viewModel: IntegralTaskViewModel,
        data: VersionData?
    ) {
        if (data != null) {
            if (!data.status) {
                if (data.is_must) {
                    // The forced dialog sets no cancel button or listener and disables outside
                    // touches, so a root click reruns checkVersion with the same context and
                    // callback.
                    DialogBuilder.factory.create(context)
                        .disableOutsideTouch()
                        .setCancelOnTouchOutside(false)
                        .setContentText(context.getString(R.string.app_version_force_update))
                        .setConfirmText(context.getString(R.string.app_version_download))
                        .setConfirmListener { downloadApkFromDialog(data, it) }
                        .setRootClickListener { retryCheckVersion(viewModel, context, function) }
                        .setTopImage(1)
                        .refreshContentVisibility()
                } else {
                    DialogBuilder.factory.create(context)
                        .disableOutsideTouch()
                        .setCancelOnTouchOutside(false)
                        .setContentText(R.string.app_version_upgrade)
                        .setCancelVisible(true)
                        .setCancelText(R.string.app_version_download_cancel)
                        .setConfirmText(R.string.app_version_download_confirm)
                        .setCancelListener { onCancelClick(function, it) }
                        .setConfirmListener { downloadApkFromButton(data, it) }
                        .setTopImage(1)
                        .refreshContentVisibility()
                }
                // This is reported as soon as the dialog is built, before the user chooses
                // anything.
                function?.invoke(true)
            } else {
                function?.invoke(false)
            }
        } else {
            function?.invoke(false)
        }
    }

    /**
     * Both download paths open the version's apk address through AppUpdater.launchUrl.
     */
    private fun downloadApkFromDialog(data: VersionData, view: View) {
        AppUpdater.launchUrl(data.apk)
    }

    private fun retryCheckVersion(
        viewModel: IntegralTaskViewModel,
        context: Context,
        function: ((Boolean) -> Unit)?
    ) {
        viewModel.checkVersion(context, function)
    }

    private fun onCancelClick(function: ((Boolean) -> Unit)?, view: View) {
        function?.invoke(false)
    }

    private fun downloadApkFromButton(data: VersionData, view: View) {
        AppUpdater.launchUrl(data.apk)
    }

    private fun onVersionError(function: ((Boolean) -> Unit)?, it: AppException) {
        function?.invoke(false)
    }

    private fun onShortUrlResult(
        callback: (String) -> Unit,
        url: String,
        data: ShortUrlData?
    ) {
        // A null payload or a null short_url falls back to the caller's URL; for example, data
        // with short_url = null yields url unchanged.
        callback.invoke(data?.short_url ?: url)
    }

    private fun onShortUrlError(callback: (String) -> Unit, url: String, it: AppException) {
        // Errors also fall back to the original URL, so the caller receives a URL on failure as
        // well.
        callback.invoke(url)
    }

    /**
     * The location, banner and share handlers only log, and their outcomes are not passed to
     * resultState or to any callback.
     */
    private fun onLocationSynced(it: String) {
        LogUtils.d("定位同步成功")
    }

    private fun onLocationSyncError(it: AppException) {
        LogUtils.d("定位同步失败${it.message}")
    }

    private fun onBannerBrowseSuccess(it: String) {
        LogUtils.d("记录banner浏览成功")
    }

    private fun onBannerBrowseError(it: AppException) {
        LogUtils.d("记录banner浏览失败${it.message}")
    }

    private fun onShareSuccess(it: String) {
        LogUtils.d("记录分享成功")
    }

    private fun onShareError(it: AppException) {
        LogUtils.d("记录分享失败${it.message}")
    }

    private fun onShareRecordSuccess(it: String) {
        LogUtils.d("记录分享成功")
    }

    private fun onShareRecordError(it: AppException) {
        LogUtils.d("记录分享失败${it.message}")
    }
}
