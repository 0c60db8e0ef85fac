package share

import androidx.annotation.DrawableRes
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.widget.share.ShareType

/**
 * The title, texts and pictures each kind of share goes out with. WeChat and the other platforms
 * get the "wx" text, Weibo its own text; a paid share names the amount.
 */
object ShareContentProvider {

    private fun string(resId: Int, vararg args: Any): String = MyApp.getInstance().getString(resId, *args)

    fun getTitle(type: ShareType): String = when (type) {
        ShareType.INVITE -> string(R.string.share_title_invite)
        ShareType.EXAMPLE -> string(R.string.share_title_example)
        ShareType.PAID -> string(R.string.share_title_paid)
        else -> string(R.string.share_title_normal)
    }

    fun getTitle(type: ShareType, money: String): String =
        if (type == ShareType.PAID) string(R.string.share_title_paid, money) else getTitle(type)

    fun getText(type: ShareType): String = when (type) {
        ShareType.INVITE -> string(R.string.share_wxcontent_invite)
        ShareType.EXAMPLE -> string(R.string.share_wxcontent_example)
        ShareType.PAID -> string(R.string.share_wxcontent_paid)
        else -> string(R.string.share_wxcontent_normal)
    }

    fun getWeiboText(type: ShareType): String = when (type) {
        ShareType.INVITE -> string(R.string.share_wbcontent_invite)
        ShareType.EXAMPLE -> string(R.string.share_wbcontent_example)
        ShareType.PAID -> string(R.string.share_wbcontent_paid)
        else -> string(R.string.share_wbcontent_normal)
    }

    fun getWeiboText(type: ShareType, money: String): String =
        if (type == ShareType.PAID) string(R.string.share_wbcontent_paid, money) else getWeiboText(type)

    /** The picture sent with the share. */
    @DrawableRes
    fun getImageResource(type: ShareType): Int = when (type) {
        ShareType.INVITE -> R.mipmap.ic_share_invite
        ShareType.EXAMPLE -> R.mipmap.ic_share_example
        ShareType.PAID -> R.mipmap.ic_share_paid
        else -> R.mipmap.ic_share_default
    }

    /** The picture at the top of the share dialog. */
    @DrawableRes
    fun getIconRes(type: ShareType): Int = getImageResource(type)
}
