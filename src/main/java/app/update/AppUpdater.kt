/*
 * Sends the user to an update for this app and relays download events. launchAppDetail tries the
 * known store packages in array order, opening this app's details page in the first installed one,
 * and otherwise opens the given URL through a browser chooser, or builds a hint dialog when no
 * browser resolves. DownloadCallback creates the shared listener on start, after a
 * notification-permission request on Android 13 and later. It forwards progress and finish events
 * to that listener, installs the finished file, and falls back to launchAppDetail on error. The
 * listener and progress live on the object and persist across downloads.
 */
package app.update

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.common2.AppInstallChecker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.R
import com.jalvovik.core.widget.DialogBuilder
import app.callback.ResultConsumer
import permissionrequest.PermissionRequestBuilder
import toast.ToastUtils

object AppUpdater {
    const val DEBUG_MODE = true
    private const val XIAOMI_MARKET = "com.xiaomi.market"
    private const val HUAWEI_MARKET = "com.huawei.appmarket"
    private const val OPPO_MARKET = "com.oppo.market"
    private const val BBK_MARKET = "com.bbk.appstore"
    private const val TENCENT_MARKET = "com.tencent.android.qqdownloader"
    private const val BAIDU_MARKET = "com.baidu.appsearch"
    private const val QIHOO_MARKET = "com.qihoo.appstore"
    private const val WANDOUJIA_MARKET = "com.wandoujia.phoenix2"
    private const val VENDING_MARKET = "com.android.vending"
    const val FORCE_INSTALL = false
    /**
     * Order matters: launchAppDetail uses the first installed entry, so an earlier store wins when
     * several are present.
     */
    private val MARKET_PACKAGES = arrayOf(
        XIAOMI_MARKET,
        HUAWEI_MARKET,
        OPPO_MARKET,
        BBK_MARKET,
        TENCENT_MARKET,
        BAIDU_MARKET,
        QIHOO_MARKET,
        WANDOUJIA_MARKET,
        VENDING_MARKET
    )
    /**
     * Created lazily by the first start event and then reused by later downloads. Until then it is
     * null, so progress or finish events that arrive before a start are dropped by the safe calls.
     */
    private var listener: DownloadListener? = null
    /**
     * Passed as the first argument to every listener call; nothing in this object changes it from
     * 0.
     */
    private var progress: Int = 0
    fun launchAppDetail(apkurl: String = "") {
        for (marketPkg in MARKET_PACKAGES) {
            if (!AppInstallChecker.isPackageInstalled(marketPkg)) {
                continue
            }
            LogUtils.d("launchAppDetail:$marketPkg")
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.setData(Uri.parse("market://details?id=${BaseApp.getInstance().packageName}"))
                marketIntent.setPackage(marketPkg)
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivityUtils.getTopActivity().startActivity(marketIntent)
                return
            } catch (e: Exception) {
                // A store that is installed but fails to start ends the search, so the remaining
                // stores are not tried and the browser path runs.
                break
            }
        }
        val topActivity = ActivityUtils.getTopActivity()
        openInBrowser(topActivity, apkurl)
    }

    private fun openInBrowser(context: Context, url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only offers the chooser when some activity can handle the URL; otherwise the store hint
        // dialog is built instead.
        if (browserIntent.resolveActivity(BaseApp.getInstance().packageManager) != null) {
            context.startActivity(
                Intent.createChooser(
                    browserIntent,
                    context.getString(R.string.please_sel_browser)
                )
            )
        } else {
            DialogBuilder.create(context)
                .setContentText(R.string.go_application_market_tip)
                .setTopImage(1)
                .refreshContentVisibility()
        }
    }

    /**
     * Every call ends in launchAppDetail with the same URL.
     */
    fun launchUrl(apkurl: String, context: Context = ActivityUtils.getTopActivity()) {
        if (TextUtils.isEmpty(apkurl) || apkurl.endsWith("apk")) {
        }
        launchAppDetail(apkurl)
    }

    class DownloadCallback(private val context: Context, private val apkUrl: String) :
        ApkDownloader.Callback {
        override fun onStart() {
            ToastUtils.show(R.string.start_download)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The context must be an AppCompatActivity here, or the cast throws
                // ClassCastException.
                PermissionRequestBuilder(context as AppCompatActivity)
                    .request(Manifest.permission.POST_NOTIFICATIONS)
                    .subscribe(PermissionResultCallback(context))
            } else {
                if (listener == null) {
                    listener = DownloadListener(context)
                }
                listener?.onStart(progress)
            }
        }

        override fun onProgress(totalSize: Long, completeSize: Long) {
            // Percent as a float: 512 of 2048 bytes gives 25.0, then 25. A total of 0 gives NaN or
            // Infinity, which toInt turns into 0 or Int.MAX_VALUE.
            val currentPrg = (completeSize / totalSize.toFloat()) * 100
            listener?.onProgress(progress, currentPrg.toInt())
        }

        override fun onComplete(path: String) {
            LogUtils.d("updateApk path:$path")
            // The install is requested before the listener is finished, and the context must again
            // be an AppCompatActivity.
            ApkDownloader.install(context as AppCompatActivity, path, null)
            listener?.onFinish(progress)
        }

        override fun onError(e: Exception) {
            LogUtils.e(e.toString())
            listener?.onFinish(progress)
            // After a failed download the user is sent to a store page or browser for the same
            // URL.
            launchAppDetail(apkUrl)
        }

        override fun onCancel() {
            listener?.onFinish(progress)
        }

        class PermissionResultCallback(private val context: Context) :
            ResultConsumer<Boolean> {
            /**
             * The granted flag is not read, so the listener is created and started whether or not
             * permission was given.
             */
            override fun accept(granted: Boolean) {
                if (listener == null) {
                    listener = DownloadListener(context)
                }
                listener?.onStart(progress)
            }
        }

    }

}
