/*
 * Builds share links for topics, profiles, articles, invitations, the home page, paid results,
 * codes and friend-pay orders, and sends them to the platform a user picks in a share dialog. Each
 * public entry creates a ShareDialog, shows it and calls showShareDialog, which shows loading and
 * asks IntegralTaskViewModel for a short url. When the short url arrives, bindDialogCallback hides
 * loading and registers a platform click listener that hands the short url and platform to a
 * private per-content sharer. Those sharers fill a ShareHelper3.ShareBuilder, usually with
 * separate Sina Weibo content, and several first record the share on the view model.
 */
package com.jalvovik.Fedup.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.sina.weibo.SinaWeibo
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.widget.share.ShareDialog
import com.jalvovik.Fedup.widget.share.ShareType
import com.jalvovik.core.BaseApp
import com.jalvovik.core.model.ShareData
import ext.dismissLoading
import ext.showLoading
import app.integral.IntegralTaskViewModel
import language.LanguageUtils2
import share.ShareContentProvider

object ShareHelper {
    const val hsUrl: String = "https://share.example/web/hs/index.html"
    /**
     * Constants ending in "share=" or "no=" get the code or order number appended directly, and
     * the rest get query pairs appended, with the current language always added as "l".
     */
    const val invitationUrl: String = "https://share.example/web/invitation/index.html?share="
    const val minipRsUrl = "https://mini.example/web/rs/index.html?share="
    const val articleShareUrl:String = "https://share.example/web/article/share/index.html?"
    const val profileShareUrl:String = "https://share.example/web/profile/share/index.html?"
    const val topicShareUrl:String = "https://share.example/web/topic/share/index.html?"
    const val comInvitationUrl:String = "https://share.example/web/cominvitation/index.html?share="
    const val friendPayUrl = "https://share.example/web/friendpay/index.html?no="

    /**
     * Used by shareCode and shareToMinip: it sends the launcher icon with the fixed shared_title
     * and shared_text strings, and records nothing on the view model.
     */
    private fun shareToPlatform(activity: Activity, url: String, platform: String) {
        ShareHelper3.ShareBuilder(platform)
            .setUrl(url)
            .setImageResource(R.mipmap.ic_launcher)
            .setTitle(activity.getString(R.string.shared_title))
            .setText(activity.getString(R.string.shared_text))
            .build()
            .share()
    }
    /**
     * The caller's text goes to every platform except Sina Weibo, which gets the provider's Weibo
     * text for the EXAMPLE type instead; text may be null.
     */
    fun shareExample(activity: Activity, url: String, text: String?) {
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, url, this) { resultUrl, platform ->
                shareExampleToPlatform(ShareType.EXAMPLE, text, resultUrl, platform)
            }
        }
    }

    private fun shareExampleToPlatform(type: ShareType, text: String?, url: String, platform: String) {
        ShareHelper3.ShareBuilder(platform)
            .setTitle(ShareContentProvider.getTitle(type))
            .setText(if (platform == SinaWeibo.NAME) ShareContentProvider.getWeiboText(type) else text)
            .setUrl(url)
            .setImageResource(ShareContentProvider.getImageResource(type))
            .build()
            .share()
    }

    /**
     * Records the share under the given id before building (2 from shareTopic, 3 from
     * shareProfile). On Sina Weibo no url, title or imageUrl is set, and the url is instead
     * appended to the title inside the text.
     */
    private fun shareCustom(
        activity: Activity,
        id: Int,
        title: String,
        imagePath: String?,
        bitmap: Bitmap?,
        imageUrl: String?,
        url: String,
        platform: String
    ) {
        // If the application is not a BaseApp this throws before anything is recorded or shared.
        val app = activity.application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val viewModel = app.getViewModelProvider()[IntegralTaskViewModel::class.java]
        viewModel.recordShareWithId(id)
        val builder = if (platform == SinaWeibo.NAME) {
            ShareHelper3.ShareBuilder(platform)
                .setText(title + url)
                .setImagePath(imagePath)
                .setImageBitmap(bitmap)
        } else {
            ShareHelper3.ShareBuilder(platform)
                .setUrl(url)
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setImagePath(imagePath)
                .setImageBitmap(bitmap)
        }
        builder.build().share()
    }

    /**
     * Only NORMAL (from shareHome) records a share, and it uses recordShare without an id; INVITE
     * shares are not recorded.
     */
    private fun shareByType(type: ShareType, activity: Activity, url: String, platform: String) {
        if (type === ShareType.NORMAL) {
            val app = activity.application as? BaseApp
                ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            val viewModel = app.getViewModelProvider()[IntegralTaskViewModel::class.java]
            viewModel.recordShare()
        }
        ShareHelper3.ShareBuilder(platform)
            .setTitle(ShareContentProvider.getTitle(type))
            .setText(if (platform == SinaWeibo.NAME) ShareContentProvider.getWeiboText(type) else ShareContentProvider.getText(type))
            .setUrl(url)
            .setImageResource(ShareContentProvider.getImageResource(type))
            .build()
            .share()

    }

    /**
     * The money string reaches the title and the Weibo text only; other platforms get the plain
     * PAID text without it.
     */
    private fun sharePaid(money: String, url: String, platform: String) {
        val type = ShareType.PAID
        ShareHelper3.ShareBuilder(platform)
            .setTitle(ShareContentProvider.getTitle(type, money))
            .setText(
                if (platform == SinaWeibo.NAME) ShareContentProvider.getWeiboText(
                    type,
                    money
                ) else ShareContentProvider.getText(type)
            )
            .setUrl(url)
            .setImageResource(ShareContentProvider.getImageResource(type))
            .build()
            .share()

    }

    /**
     * Records the share with id 1. Weibo gets a single text made from the user name, title, a
     * fixed tag and the url, while other platforms get separate fields; both pass the first cover
     * url as image path, or null when the array is empty.
     */
    private fun shareArticleToPlatform(activity: Activity, uName:String,title: String, coverUrls: Array<String>, sharePath: String, text: String,  url: String, platform: String){
        val app = activity.application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val viewModel = app.getViewModelProvider()[IntegralTaskViewModel::class.java]
        viewModel.recordShareWithId(1)
        val builder = if (platform == SinaWeibo.NAME) {
            val content = "${uName}的文章，${title}@Skyfair-航空维权 "+url
            ShareHelper3.ShareBuilder(platform)
                .setText(content)
                .setImagePath(coverUrls.getOrNull(0))
        } else {
            ShareHelper3.ShareBuilder(platform)
                .setUrl(url)
                .setImageUrl(sharePath)
                .setTitle(title)
                .setText(text)
                .setImagePath(coverUrls.getOrNull(0))
        }
        builder.build().share()
    }

    /**
     * Writes the short url back into the caller's ShareData, so the same object keeps the
     * shortened url after this runs.
     */
    private fun shareDataToPlatform(activity: Activity, shareData: ShareData, url: String, platform: String, ) {
        val app = activity.application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val viewModel = app.getViewModelProvider()[IntegralTaskViewModel::class.java]
        viewModel.recordShareWithId(1)
        shareData.shareUrl = url
        ShareHelper3.ShareBuilder(platform)
            .setTitle(shareData.title)
            .setText(shareData.content)
            .setUrl(shareData.shareUrl)
            .setImagePath(shareData.coverUrl)
            .setImageBitmap(shareData.bitmap)
            .build()
            .share()
    }

    /**
     * The listener ignores its first argument and forwards only the platform, paired with the
     * short url captured here.
     */
    private fun bindDialogCallback(activity: Activity, dialog: ShareDialog, function: (String, String) -> Unit, shortUrl : String) {
        activity.dismissLoading()
        dialog.setOnPlatformClickListener { _, platform ->
            function(shortUrl, platform)
        }
    }

    /**
     * The short url delivered by fetchShortUrl becomes the first argument of every later function
     * call for this dialog.
     */
    private fun showShareDialog(
        activity: Activity,
        url: String,
        dialog: ShareDialog,
        function: (String, String) -> Unit
    ) {
        activity.showLoading()
        val app = activity.application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val viewModel = app.getViewModelProvider()[IntegralTaskViewModel::class.java]

        viewModel.fetchShortUrl(url, true) { data ->
            bindDialogCallback(activity, dialog, function, data)
        }
    }

    /**
     * Shared path for shareInvitation and shareHome, where the type selects the provider's title,
     * text and image.
     */
    private fun shareWithType(activity: Activity, url: String, type: ShareType){
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, url, this) { resultUrl, platform ->
                shareByType(type, activity, resultUrl, platform)
            }
        }
    }

    /**
     * Forwards everything to shareCustom unchanged, including the id that is recorded on the view
     * model.
     */
    private fun shareWithDialog(
        activity: Activity,
        url: String,
        imageUrl: String,
        title: String,
        bitmap: Bitmap? = null,
        imagePath: String? = null,
        id: Int
    ) {
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, url, this) { resultUrl, platform ->
                shareCustom(activity, id, title, imagePath, bitmap, imageUrl, resultUrl, platform,)
            }
        }
    }

    /**
     * editFlag is passed to setExtraVisible, while every other entry calls it with no argument.
     */
    fun shareData(activity: Activity, shareData: ShareData, editFlag: Boolean = false) {
        ShareDialog.newInstance(activity).apply {
            setExtraVisible(editFlag)
            showIfHidden()
            showShareDialog(activity, shareData.shareUrl, this) { resultUrl, platform ->
                shareDataToPlatform(activity, shareData, resultUrl, platform)
            }
        }
    }

    fun shareTopic(activity: Activity, topicId: Int, topicName: String) {
        // For topicId 7 this builds topicShareUrl + "td=7&nm=" + the encoded topicName + "&l=" +
        // the current language.
        val url =
            "$topicShareUrl${"td"}=$topicId${"&nm"}=${android.net.Uri.encode(topicName)}&l=${LanguageUtils2.getLanguage()}"
        // This path is passed positionally into shareWithDialog's imageUrl parameter.
        val sharePath = "/teasingMode/topic/index?topicid=$topicId"
        val title = activity.getString(R.string.topic_shared_title)
        // Decodes default_image from the BaseApp instance's resources on every call.
        val bitmap =
            BitmapFactory.decodeResource(BaseApp.getInstance().resources, R.mipmap.default_image)
        shareWithDialog(activity, url, sharePath, title, bitmap, id = 2)
    }

    fun shareProfile(activity: Activity, uId: Int, uName: String, headUrl: String, bitmap: Bitmap? = null) {
        // For uId 5 this gives profileShareUrl + "ud=5&l=" + the current language.
        val url = "$profileShareUrl${"ud"}=$uId&l=${LanguageUtils2.getLanguage()}"
        val sharePath = "/teasingMode/teasingPersonal/index?userid=$uId"
        // Names longer than 10 characters are cut, so a 12-character name becomes its first 10
        // characters plus "...", before being placed into shared_replace_text.
        val replaceText = String.format(activity.getString(R.string.shared_replace_text),
            if (uName.length > 10) uName.substring(0, 10) + "..." else uName)
        // Positionally, sharePath fills imageUrl, the formatted text fills title, and headUrl
        // fills imagePath; id 3 is recorded.
        shareWithDialog(activity, url, sharePath, replaceText, bitmap, headUrl, 3)
    }

    fun shareArticle(activity: Activity, articleId: String, uName:String,title: String, text: String, cover_urls: Array<String>) {
        // For articleId "a9" this gives articleShareUrl + "ad=a9&l=" + the language, and the path
        // below carries mini=1 and the same id.
        val url = "$articleShareUrl${"ad"}=$articleId&l=${LanguageUtils2.getLanguage()}"
        val sharePath = "/teasingMode/details/index?mini=1&id=$articleId"
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, url, this) { resultUrl, platform ->
                shareArticleToPlatform(activity, uName, title, cover_urls, sharePath, text, resultUrl, platform)
            }
        }
    }

    /**
     * Overloads the private sharePaid by its parameters and shares hsUrl with the current
     * language.
     */
    fun sharePaid(activity: Activity, money: String) {
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, "${hsUrl}?l=${LanguageUtils2.getLanguage()}", this) { resultUrl, platform ->
                sharePaid(money, resultUrl, platform)
            }
        }
    }
    /**
     * The code is appended unencoded right after "share=".
     */
    fun shareInvitation(activity: Activity, code: String) {
        val url = "$invitationUrl$code&l=${LanguageUtils2.getLanguage()}"
        shareWithType(activity, url, ShareType.INVITE)
    }

    fun shareHome(activity: Activity) {
        val url = "$hsUrl?l=${LanguageUtils2.getLanguage()}"
        shareWithType(activity, url, ShareType.NORMAL)
    }

    /**
     * Appends the code after minipRsUrl and uses the generic shareToPlatform content.
     */
    fun shareCode(activity: Activity, code: String) {
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, "${minipRsUrl}$code&l=${LanguageUtils2.getLanguage()}", this) { resultUrl, platform ->
                shareToPlatform(activity, resultUrl, platform)
            }
        }
    }

    /**
     * Appends the order number after friendPayUrl's "no=" and uses the generic shareToPlatform
     * content.
     */
    fun shareToMinip(activity: Activity,order_no: String){
        ShareDialog.newInstance(activity).apply {
            setExtraVisible()
            showIfHidden()
            showShareDialog(activity, "${friendPayUrl}$order_no&l=${LanguageUtils2.getLanguage()}", this) { resultUrl, platform ->
                shareToPlatform(activity, resultUrl, platform)
            }
        }
    }
}
