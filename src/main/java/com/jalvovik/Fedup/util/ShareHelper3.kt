/*
 * Shares a title, text, link and optional image to a named ShareSDK platform, or copies the link
 * to the clipboard when the platform name is "link". Callers fill a ShareBuilder, call build and
 * then call share. share checks that the matching app is installed, fills Platform.ShareParams and
 * hands them to Platform.share. An image can come from a bitmap, a local path or a remote address;
 * remote images are first downloaded by Glide and then shared from ShareImageListener. JPEGs
 * written for QQ and QZone go under SHARE_PATH, and ShareActionListener empties that directory
 * when a share completes, fails or is cancelled.
 */
package com.jalvovik.Fedup.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.jalvovik.Fedup.R
import com.jalvovik.core.BaseApp
import com.jalvovik.core.util.APPS
import com.mob.MobSDK
import app.common2.AppInstallChecker
import app.ui.util.buildGlideUrl
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import toast.ToastUtils
import androidx.core.content.ContextCompat
import java.io.File

class ShareHelper3 private constructor(
    private val platformName: String,
    private val title: String?,
    private val text: String?,
    private val url: String,
    private val imageUrl: String?,
    private val imagePath: String?,
    private val imageBitmap: Bitmap?,
) {
    companion object {
        /**
         * Resolved once, when the companion is initialized, from the first external cache
         * directory; the share listener deletes every file in it after each share outcome.
         */
        val SHARE_PATH = ContextCompat.getExternalCacheDirs(Utils.getApp())[0].absolutePath + "/share/"

        /**
         * Calls removeAccount(true) on the WeChat, Weibo, QQ and QZone platforms only.
         */
        fun removeAllAccounts() {
            ShareSDK.getPlatform(Wechat.NAME).removeAccount(true)
            ShareSDK.getPlatform(SinaWeibo.NAME).removeAccount(true)
            ShareSDK.getPlatform(QQ.NAME).removeAccount(true)
            ShareSDK.getPlatform(QZone.NAME).removeAccount(true)
        }
    }

    /**
     * Collects the share fields and passes them unchanged to the private constructor; url stays
     * empty unless setUrl is called.
     */
    class ShareBuilder(private val platformName: String) {
        private var title: String? = null
        private var text: String? = null
        private var url: String = ""
        private var imageUrl: String? = null
        private var imagePath: String? = null
        private var imageBitmap: Bitmap? = null

        fun setTitle(title: String?): ShareBuilder {
            this.title = title
            return this
        }

        fun setText(text: String?): ShareBuilder {
            this.text = text
            return this
        }

        fun setUrl(url: String): ShareBuilder {
            this.url = url
            return this
        }

        fun setImageUrl(url: String?): ShareBuilder {
            this.imageUrl = url
            return this
        }

        fun setImagePath(path: String?): ShareBuilder {
            this.imagePath = path
            return this
        }

        fun setImageBitmap(bitmap: Bitmap?): ShareBuilder {
            this.imageBitmap = bitmap
            return this
        }

        /**
         * Decodes the drawable synchronously and overwrites imageBitmap, so whichever of this and
         * setImageBitmap is called last wins.
         */
        fun setImageResource(@DrawableRes imgRes: Int): ShareBuilder {
            this.imageBitmap = BitmapFactory.decodeResource(BaseApp.getInstance().resources, imgRes)
            return this
        }

        fun build(): ShareHelper3 {
            return ShareHelper3(
                this.platformName, this.title, this.text, this.url,
                this.imageUrl, this.imagePath, this.imageBitmap
            )
        }
    }

    /**
     * Shows a toast naming the missing app and returns false when WeChat, QQ or Weibo is needed
     * but not installed; any other platform name passes and returns true.
     */
    private fun checkPlatformInstalled(platformName: String): Boolean {
        when (platformName) {
            Wechat.NAME, WechatMoments.NAME -> {
                if (!AppInstallChecker.isAppInstalled(APPS.WECHAT)) {
                    ToastUtils.showToast(R.string.wechat_no_install)
                    return false
                }
            }
            QZone.NAME, QQ.NAME -> {
                if (!AppInstallChecker.isAppInstalled(APPS.QQ)) {
                    ToastUtils.showToast(R.string.qq_no_install)
                    return false
                }
            }
            SinaWeibo.NAME -> {
                if (!AppInstallChecker.isAppInstalled(APPS.WEIBO)) {
                    ToastUtils.showToast(R.string.weibo_no_install)
                    return false
                }
            }
        }
        return true
    }

    /**
     * All three outcomes delete the files under SHARE_PATH, including the temporary JPEGs saved
     * for QQ and QZone; only success shows a toast and only errors are logged.
     */
    private class ShareActionListener : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, hashMap: HashMap<String, Any?>?) {
            ToastUtils.showToast(R.string.share_success)
            FileUtils.deleteFilesInDir(SHARE_PATH)
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            FileUtils.deleteFilesInDir(SHARE_PATH)
            LogUtils.d("onError--" + i + " message:" + throwable?.message)
        }

        override fun onCancel(platform: Platform?, i: Int) {
            FileUtils.deleteFilesInDir(SHARE_PATH)
        }
    }

    /**
     * One listener per helper instance, attached to the platform in share before any share call is
     * made.
     */
    private val listener = ShareActionListener()

    /**
     * Fills OnekeyShare with fixed title, text, image and link values instead of the builder's
     * fields, and shows it in the MobSDK context.
     */
    fun showOneKeyShare() {
        val ks = OnekeyShare()
        ks.setTitle(MobSDK.getContext().getString(R.string.evaluate))
        ks.setTitleUrl("http://sharesdk.cn")
        ks.setText("我是分享文本")
        ks.setImageUrl("https://img.example/api/9.png")
        ks.setUrl("http://sharesdk.cn")
        ks.show(MobSDK.getContext())
    }

    /**
     * Finishes a remote-image share once Glide has downloaded the file: it decodes the file into
     * imageData, sets imagePath to the cached file and calls share. On failure it only logs, so
     * nothing is shared. Returning false in both callbacks leaves Glide's own handling in place.
     */
    private class ShareImageListener(
        private val params: Platform.ShareParams,
        private val platform: Platform,
    ) : RequestListener<File> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
            LogUtils.e("GlideException:$e")
            return false
        }

        override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
            params.imageData = bitmap
            params.imagePath = resource.absolutePath
            platform.share(params)
            return false
        }
    }

    fun share() {
        // The "link" platform name only copies url to the clipboard and returns before any install
        // check or ShareSDK call.
        if (platformName == "link") {
            val clipboard = BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", url)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showToast(R.string.copy_success)
            return
        }
        if (!checkPlatformInstalled(platformName)) {
            return
        }
        // Returns silently when ShareSDK has no platform registered under this name.
        val platform = ShareSDK.getPlatform(platformName) ?: return
        platform.platformActionListener = listener
        val shareParams = Platform.ShareParams()
        shareParams.address = ""
        // A missing or empty title is replaced by a single space, while empty text is left unset.
        shareParams.title = if (!title.isNullOrEmpty()) title else " "
        shareParams.url = url
        // Every platform receives the link as its titleUrl.
        shareParams.titleUrl = url
        shareParams.shareType = 4
        if (!text.isNullOrEmpty()) {
            shareParams.text = text
        }
        // A bitmap takes precedence over imagePath. With neither set, the share is sent without an
        // image.
        if (imageBitmap != null) {
            if (platform.name == QQ.NAME || platform.name == QZone.NAME) {
                // QQ and QZone also get the bitmap saved as a timestamp-named JPEG under
                // SHARE_PATH, set as imagePath alongside imageData.
                val qimagePath = SHARE_PATH + "${System.currentTimeMillis()}.jpg"
                ImageUtils.save(imageBitmap, qimagePath, Bitmap.CompressFormat.JPEG)
                shareParams.imagePath = qimagePath
            }
            shareParams.imageData = imageBitmap
            platform.share(shareParams)
        } else if (!imagePath.isNullOrEmpty()) {
            // Paths starting with http are treated as remote, and the share waits until the
            // download finishes; any other path, such as a local file, is shared at once.
            if (imagePath.startsWith("http")) {
                // Download the remote image to a file first, then share it
                Glide.with(BaseApp.getInstance()).downloadOnly().load(buildGlideUrl(imagePath)).listener(ShareImageListener(shareParams, platform)).submit()
            } else {
                shareParams.imagePath = imagePath
                platform.share(shareParams)
            }
        } else {
            platform.share(shareParams)
        }
    }
}
