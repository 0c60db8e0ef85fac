/*
 * Fills a profile card from a CommunityUser and waits for Glide to load the avatar. It then draws
 * itself off screen into a bitmap and passes that to ShareHelper. Calling setUserInfo starts the
 * whole flow; there is no separate share call.
 */
package com.jalvovik.Fedup.community.view.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.util.ShareHelper

/**
 * 分享用户的名片：按用户填好名片（背景随性别），画成图片后交给分享面板。
 * The context must be the activity that shares.
 */
class ShareUserView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with attachToRoot true returns the root, so card is this view and its background
     * covers the whole card.
     */
    private val card: View = LayoutInflater.from(context).inflate(R.layout.layout_share_user, this, true)

    fun setUserInfo(user: CommunityUser) {
        // sex 2 picks the female background; any other value picks the male one.
        card.setBackgroundResource(
            if (user.sex == 2) R.mipmap.bg_share_user_female else R.mipmap.bg_share_user_male
        )
        card.findViewById<TextView>(R.id.tv_user_name)?.text = user.nickname
        card.findViewById<TextView>(R.id.tv_desc)?.text = user.description
        val avatar = card.findViewById<ImageView>(R.id.iv_avatar)
        // The card is drawn once the avatar has loaded, or without it when it cannot be loaded.
        Glide.with(context).load(user.headimg).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                avatar?.setImageDrawable(resource)
                share(user)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                share(user)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun share(user: CommunityUser) {
        ShareHelper.shareProfile(context as Activity, user.keyid, user.nickname, user.headimg, drawCard())
    }

    private fun drawCard(): Bitmap {
        val width = ScreenUtils.getScreenWidth()
        // The width is forced to the screen width while the height is unspecified, so the layout
        // chooses its own height. layout must then run before draw can paint the children.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
        // createBitmap throws on a zero height, so the height is kept at 1 pixel or more.
        val bitmap = Bitmap.createBitmap(measuredWidth, maxOf(measuredHeight, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
