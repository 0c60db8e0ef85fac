/*
 * Binds sign-in task records to list rows, each showing a name, a description, an icon and an
 * action button. The button's label, text color, background and enabled state all depend on
 * whether the task is complete. Tapping an unfinished task's button first shows a guide toast,
 * then passes the task's url_type to TaskJumper with the adapter context cast to Activity. Call
 * setType to pick daily or points wording for some guide texts. Invitation rows also get a tip
 * icon that opens an invite share for the current user.
 */
package com.jalvovik.Fedup.mine.adapter

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.enum_type.TaskUrlType
import com.jalvovik.Fedup.mine.model.SignInTaskInfo

import common.core.app.util.InviteShare
import common.core.app.util.TaskJumper
import toast.ToastUtils
import common.core.base.config.UserConfig
import lib.shared.core.util.ImageLoader

class SignInTaskAdapter(list: List<SignInTaskInfo>):
        BaseQuickAdapter<SignInTaskInfo,BaseViewHolder>(R.layout.item_sign_in_task,list) {

    /**
     * Only the POSTROAST, SHAREGENERAL and SHAREROAST tip texts read this; 0 selects the
     * daily-task wording and any other value the points wording.
     */
    private var mType = 0 // 0-每日签到 1-会员积分

    /**
     * tipText reads mType when a button is tapped, so a change also applies to rows already on
     * screen, without rebinding.
     */
    fun setType(type: Int) {
        mType = type
    }

    private fun showTip(urlType: Int) {
        // For a url_type that tipText does not match, an empty string is still passed to the
        // toast.
        ToastUtils.show(""+tipText(urlType))
    }

    //任务按钮文案
    private fun buttonText(urlType: Int): String {
        // For example, INVITATION yields "去邀请", BANNER and ARTICLE share "去浏览", and any unlisted
        // type falls back to "去完成".
        return when (urlType) {
            TaskUrlType.INVITATION.value -> {
                "去邀请"
            }
            TaskUrlType.CLAIM.value -> {
                "去投诉"
            }
            TaskUrlType.BANNER.value,TaskUrlType.ARTICLE.value -> {
                "去浏览"
            }
            else -> "去完成"
        }
    }

    //任务引导文案
    private fun tipText(urlType: Int): String{
        return when (urlType) {
            TaskUrlType.DAILYCHECKIN.value -> {
                "积分任务进入签到页面"
            }
            TaskUrlType.POSTROAST.value -> {
                if (0 == mType)
                    "每日任务点击跳转至吐槽发帖"
                else
                    "每积分任务点击跳转至吐槽发帖"
            }
            TaskUrlType.SHAREGENERAL.value -> {
                if (0 == mType)
                    "每日任务点击打开分享视图"
                else
                    "积分任务点击打开分享视图"
            }
            TaskUrlType.SHAREROAST.value -> {
                if (0 == mType)
                    "每日任务点击跳转至吐槽首页"
                else
                    "积分任务点击跳转至吐槽首页"
            }
            TaskUrlType.INVITATION.value, TaskUrlType.INVITATION.value -> {
                "更多任务点击邀请新用户跳转至邀请界面"
            }
            TaskUrlType.ARTICLE.value -> {
                "更多任务点击浏览成功案例文章跳转至首页"
            }
            TaskUrlType.AVATAR.value -> {
                "更多任务点击更换头像跳转至我的"
            }
            TaskUrlType.BANNER.value -> {
                "更多任务点击浏览首页Banner跳转至首页"
            }
            TaskUrlType.FOLLOWFLIGHT.value -> {
                "更多任务点击关注航班跳转至首页"
            }
            TaskUrlType.NICKNAME.value -> {
                "更多任务点击修改昵称跳转修改个人信息界面"
            }
            TaskUrlType.CLAIM.value -> {
                "更多任务点击跳投诉订单界面"
            }
            TaskUrlType.POST_COMMUNITY.value -> {
                "会员页积分任务点击进入发布文章页"
            }
            TaskUrlType.COMM_BIO.value -> {
                "会员页积分任务点击添加简介进入编辑资料页"
            }
            TaskUrlType.COMM_NICKNAME.value -> {
                "会员页积分任务点击添加昵称进入编辑资料页"
            }
            TaskUrlType.LIKED_ARTICLE.value -> {
                "会员页积分任点击点赞文章进入发现-推荐页"
            }
            TaskUrlType.COLLECT_ARTICLE.value -> {
                "会员页积分任务点击收藏文章进入发现-推荐页"
            }
            else -> {""}
        }
    }

    override fun convert(holder: BaseViewHolder, info: SignInTaskInfo) {
        holder.setText(R.id.tv_invite_one, info.name)
        holder.setText(R.id.tv_invite_two, info.describe)
        val tv_invite_three = holder.getView<Button>(R.id.tv_invite_three)
        val iv_invite_friend_tips = holder.getView<ImageView>(R.id.iv_invite_friend_tips)
        val icon = holder.getView<ImageView>(R.id.iv_item_img)
        // This one flag drives the button's label, color, background and enabled state below.
        val is_complete = info.is_complete

        ImageLoader.load(info.icon, icon)
        // Views are recycled between rows, so the else branch must hide the tip again; otherwise
        // an old invitation row's icon would reappear on other tasks.
        if (info.url_type == TaskUrlType.INVITATION.value){ // 类型是邀请新朋友任务时展示tips
            iv_invite_friend_tips.visibility = View.VISIBLE
            iv_invite_friend_tips.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    InviteShare.share(context, UserConfig.userId(), context.getString(R.string.integral_invite_friend_tips), 3)
                }
            })
        } else {
            iv_invite_friend_tips.visibility = View.GONE
        }
        // A completed task always shows "已完成" whatever its url_type, so buttonText is consulted
        // only for unfinished ones.
        tv_invite_three.text = if (is_complete) "已完成" else buttonText(info.url_type)
        tv_invite_three.setTextColor(context.resources.getColor(if (is_complete) R.color.color_98A1A8 else R.color.white))
        tv_invite_three.setBackgroundResource(if (is_complete) R.drawable.bg_sign_in_task_complete else R.mipmap.bg_sign_in_task_uncomplete)
        // A disabled button does not deliver clicks, so the listener set below only fires for
        // unfinished tasks. It is still reassigned on every bind so a recycled view never keeps
        // another row's info.
        tv_invite_three.isEnabled = !is_complete
        tv_invite_three.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The guide toast is shown before the jump, while this adapter's context is still
                // in front.
                showTip(info.url_type)
                // context must be an Activity, or the cast throws when the button is tapped.
                TaskJumper.jump(info.url_type, context as Activity)
            }
        })
    }
}
