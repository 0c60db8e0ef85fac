/*
 * Sends the user from a points-task entry to the screen for that task and records one analytics
 * event per call. jumpToTask matches the task's urlType against TaskUrlType values. It then
 * navigates through Router, posts a MainGudieEvent carrying a constant, or hands off to
 * IntegralTaskListActivity. Each branch appends a label to a string that starts with the prefix
 * from getTaskTitle, and the whole string goes to AnalyticsTracker after the when block.
 */
package com.jalvovik.Fedup.util

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import com.jalvovik.Fedup.MainActivity
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.event.CheckCommunityProtocolEvent
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.homepage.model.PremessionData
import com.jalvovik.Fedup.mine.enum_type.TaskUrlType
import com.jalvovik.Fedup.mine.view.activity.sign_in.IntegralTaskListActivity
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import router.Router
import toast.ToastUtils

object TaskJumper{
    /**
     * Picks one of two fixed prefixes depending on whether the caller is MainActivity, so the same
     * task is logged under a different prefix for each calling screen.
     */
    private fun getTaskTitle(activity:Activity):String{
        return if (activity is MainActivity){
            "会员页积分任务"
        }else{
            "更多任务"
        }
    }

    /**
     * Does nothing on null data and shows a coming-soon toast when fedupList is false. Otherwise
     * it opens the web route with frameTitle set and a page address whose info parameter is the
     * access token from UserPreferences, encrypted by AesCipher.
     */
    private fun openAirCompanyRank(activity:Activity,data:PremessionData?){
        if(data == null)return
        if(!data.fedupList){
            ToastUtils.showToast(R.string.coming_soon)
            return
        }
        Router.build("/login/web")
            ?.withString("title",activity.getString(R.string.airline_ranking))
            ?.withBoolean("frameTitle",true)
            ?.withString("url","https://minip.example/web/airCompanyRank/index.html?info=${AesCipher.getInstance().encrypt(UserPreferences.accessToken)}")
            ?.navigate(activity)
    }

    /**
     * urlType values that match no branch fall to the empty else branch, so only the title prefix
     * is tracked.
     */
    fun jumpToTask(urlType: Int, taskName: String, context: Activity) {
        val taskTitle = getTaskTitle(context)
        val pointLogBuilder = StringBuilder(taskTitle)
        when (urlType) {
            TaskUrlType.DAILYCHECKIN.value -> {//日常签到
                Router.build("/mine/sign_in_main")?.navigate(context)
                pointLogBuilder.append("跳转至签到页面")
            }
            TaskUrlType.SHAREGENERAL.value -> {//分享首页
                ShareHelper.shareHome(context)
                pointLogBuilder.append("点击打开分享视图")
            }
            TaskUrlType.POSTROAST.value -> {//发布吐槽
                Router.build("/roast/publish_roast")?.withNewTask()?.navigate(context)
                pointLogBuilder.append("点击跳转至吐槽发帖")
            }
            TaskUrlType.SHAREROAST.value -> {//转发吐槽
                // Outside MainActivity the main route is launched first, without withLogin; inside
                // MainActivity only the event is posted, carrying constant TWO.
                if (context !is MainActivity) {
                    Router.build("/login/main")?.launch(context, needCheckLogin = false)
                }
                EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.TWO))
                pointLogBuilder.append("点击跳转至吐槽首页")
            }
            TaskUrlType.INVITATION.value -> {//邀请好友
                Router.build("/mine/invite_friend_entrance")?.withNewTask()?.navigate(context)
                pointLogBuilder.append("点击${taskName}跳转至邀请界面")
            }
            TaskUrlType.NICKNAME.value -> {//修改个人昵称
                Router.build("/mine/personal_info")?.navigate(context)
                pointLogBuilder.append("点击跳转我的个人信息界面")
            }
            TaskUrlType.BANNER.value // Banner点击
                , TaskUrlType.ARTICLE.value // 阅读文章
                , TaskUrlType.FOLLOWFLIGHT.value // 关注航班
                , TaskUrlType.QUERY_FLIGHTS.value -> { //查询航班
                // Same pattern as the roast branch, but the main route is launched with withLogin
                // and the event carries constant ONE.
                if (context !is MainActivity) {
                    Router.build("/login/main")?.withLogin()?.launch(context, needCheckLogin = false)
                }
                EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.ONE))
                pointLogBuilder.append("点击${taskName}跳转至首页")
            }
            TaskUrlType.CLAIM.value -> { //提交投诉工单
                // Same launch-then-post pattern, with the event carrying constant THREE.
                if (context !is MainActivity) {
                    Router.build("/login/main")?.withLogin()?.launch(context, needCheckLogin = false)
                }
                EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.THREE))
                pointLogBuilder.append("点击跳转投诉订单页面")
            }
            TaskUrlType.POST_COMMUNITY.value -> {
                Router.build("/community/publish")?.launch(context,needCheckLogin = false)
                pointLogBuilder.append("点击进入发布文章页")
            }
            TaskUrlType.AVATAR.value, TaskUrlType.COMM_NICKNAME.value, TaskUrlType.COMM_BIO.value -> {
                //头像、昵称、个性签名
                Router.build("/community/edit_info")?.navigate(context)
                pointLogBuilder.append("点击${taskName}进入编辑资料页")
            }
            TaskUrlType.LIKED_ARTICLE.value,//点赞文章
            TaskUrlType.COLLECT_ARTICLE.value, //收藏文章
            TaskUrlType.SHARE_ARTICLE.value, //分享文章
            TaskUrlType.SHARE_TOPIC.value,//分享话题
            TaskUrlType.SHARE_USER.value,//分享用户
            TaskUrlType.COMMENT.value//评论文章
                -> {
                // Same launch-then-post pattern as the roast branch, with withLogin, and the event
                // carries constant TWO.
                if (context !is MainActivity) {
                    Router.build("/login/main")?.withLogin()?.launch(context, needCheckLogin = false)
                }
                EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.TWO))
                pointLogBuilder.append("点击${taskName}进入发现-推荐页")
            }
            TaskUrlType.FOLLOW_USER.value -> { //关注用户
                // Converts UserPreferences.userId with toInt before passing it as user_id.
                Router.build("/community/my_follow")?.withInt("user_id",UserPreferences.userId.toInt())?.navigate(context)
                pointLogBuilder.append("点击${taskName}进入我的关注页面")
            }
            TaskUrlType.VIEW_QA.value -> { //查看Q&A 航空知识
                Router.build("/vip/member_Qa")?.navigate(context)
                pointLogBuilder.append("点击${taskName}跳转至航空知识Q&A页面")
            }
            TaskUrlType.VIEW_AVATAR_STORE.value,//查看头像商店
            TaskUrlType.BUY_AVATAR.value -> {// 购买头像
                // In the task list the activity starts the tracked flow itself; in any other
                // activity a CheckCommunityProtocolEvent carries the same label. Both labels
                // include the title prefix, while the analytics string below adds only the task
                // name suffix.
                if(context is IntegralTaskListActivity){
                    context.startTrackedTask("${taskTitle}点击${taskName}先跳转至头像欢迎页面")
                }else{
                    EventBus.getDefault().post(CheckCommunityProtocolEvent("${taskTitle}点击${taskName}先跳转至头像欢迎页面"))
                }
                pointLogBuilder.append("点击${taskName}")
            }
            TaskUrlType.VIEW_FEDUP_INDEX.value -> {//查看Fedup的指数
                (context as? IntegralTaskListActivity)?.run {
                    model.loadPremession { premessionData ->
                        openAirCompanyRank(context,premessionData)
                    }
                }
                pointLogBuilder.append("点击${taskName}跳转至Fedup指数页面")
            }
            else -> {}
        }
        // Tracked on every call, after navigation has been requested, whether or not a branch
        // matched.
        AnalyticsTracker.lazyInstance.trackEvent(pointLogBuilder.toString())
    }
}
