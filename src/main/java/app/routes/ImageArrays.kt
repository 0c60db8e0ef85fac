package app.routes

import com.jalvovik.Fedup.R

/**
 * The top images of the app's message dialogs, by index (DialogBuilder.setTopImage,
 * BaseTipDialog.setIconIndex): 0 prompt, 1 notice, 2 failed, 3 done, 4 in review, 5 survey,
 * 6 message, 7 red envelope, 8 payment, 9 refund, 10 invite.
 */
object ImageArrays {

    private val images = intArrayOf(
        R.mipmap.ic_dialog_top_prompt,
        R.mipmap.ic_top_notice,
        R.mipmap.ic_review_failed,
        R.mipmap.ic_follow_success,
        R.mipmap.ic_reviewing,
        R.mipmap.ic_survey_tip,
        R.mipmap.ic_community_msg,
        R.mipmap.ic_red_lucky_money,
        R.mipmap.ic_pay_daifu,
        R.mipmap.ic_coupon_used,
        R.mipmap.ic_share_invite
    )

    @JvmStatic
    fun getImageResIds(): IntArray = images

    @JvmStatic
    fun getData(): IntArray = images
}
