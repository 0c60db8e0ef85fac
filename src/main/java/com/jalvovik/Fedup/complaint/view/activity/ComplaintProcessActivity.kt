/*
 * Shows the outcome of a submitted complaint and routes the user onward. initViews calls
 * showResultPage once, and that call reads mIsSuccess, mFlg, mStatus and mDesc, so those fields
 * must hold their values before then. showResultPage picks a success page, a legal-help page or a
 * failure page. initData attaches viewClick to a fixed set of view ids, and viewClick returns
 * home, opens the community publish screen with the complaint order id (optionally with topic and
 * airlines), or shows the legal dialog. Back navigation posts an event and routes to the main
 * page.
 */
package com.jalvovik.Fedup.complaint.view.activity

import app.common2.AnalyticsTracker
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.LegalBean
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.event.FollowFlightComplaintEvent
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.checkNotificationPermission
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.AgreementUrl
import app.databinding.LottieRowBinding
import app.databinding.LottieStateBinding
import router.Router
import base.BaseViewModel

class ComplaintProcessActivity : BaseVbActivity<BaseViewModel, LottieStateBinding>() {

    @JvmField var mFlg: Int = 0
    @JvmField var mStatus: Int = 0
    /**
     * Handed unchanged to DialogHelper.showLegalDialog and may still be null when that happens.
     */
    @JvmField var mLegal: LegalBean? = null
    @JvmField var mIsSuccess: Boolean = false
    /**
     * Replaces the failure page subtitle only when it is non-empty.
     */
    @JvmField var mDesc: String = ""
    @JvmField var mTopicName: String = ""
    /**
     * Sent as complaint_order_id by both publish branches, and it stays empty unless assigned.
     */
    @JvmField var complaintOrderid: String = ""
    /**
     * Reaches the publish screen only through the topic-and-airlines branch of viewClick.
     */
    @JvmField var airlineList: ArrayList<Airline> = ArrayList()

    override fun getLayoutId(): Int = 2131492916

    override fun initViews() {
        // The success branch later overwrites this title with its own.
        titleBar?.setTitleText(2131821707)
            ?.setOnBackClickListener { onBackPressed() }
        showResultPage()
    }

    private fun showResultPage() {
        // mIsSuccess wins over mFlg; legal help needs mFlg 2 with mStatus 1, and
        // every other case shows the failure page.
        if (mIsSuccess) {
            AnalyticsTracker.getInstance()
                .trackEvent("用户进入投诉结果成功页面")
            titleBar?.apply {
                setRightText(2131820944)
                setRightTextColor(androidx.core.content.ContextCompat.getColor(context, 2131099752))
                setRightTextSize(14f)
                // The right-side title action opens the web route with a URL built from the
                // agreement path.
                setOnRightClickListener {
                    Router.build("/login/web")
                        ?.withString("url", "https://web.example/web/" + AgreementUrl.RED_ENVELOPE.url)
                        ?.navigation(this@ComplaintProcessActivity)
                }
            }

            // The listener must be set before inflate() because it runs during inflation, and it
            // binds the localized animation to the row that was just inflated.
            binding.errorStub
                .setOnInflateListener { _, view ->
                    LottieRowBinding.bind(view)
                        .let { rowBinding ->
                            rowBinding.animationView
                                .setLocalizedAnimation("yinghongbaoCN.json", "yinghongbaoEN.json")
                                .bindAnimationToLifecycle(this)
                        }
                }
            binding.errorStub.inflate()
            // Hides the main container so only the inflated stub is visible.
            binding.container.visibility = View.GONE

            titleBar?.setTitleText(2131820872)
            checkNotificationPermission(2131821527)

        } else if (mFlg == 2 && mStatus == 1) {
            AnalyticsTracker.getInstance()
                .trackEvent("用户进入投诉结果法律帮助页面")
            // The inflated view gets no extra binding or listeners here.
            binding.emptyStub.inflate()
            binding.container.visibility = View.GONE
        } else {
            AnalyticsTracker.getInstance()
                .trackEvent("用户进入投诉结果失败页面")

            // The failure page reuses lottieView from the main binding instead of inflating a
            // stub.
            binding.lottieView
                .setLocalizedAnimation("wanshoujiCN.json", "wanshoujiEN.json")
                .bindAnimationToLifecycle(this)

            // An empty mDesc leaves the layout's default subtitle in place.
            if (!TextUtils.isEmpty(mDesc)) {
                binding.subtitleText
                    .text = mDesc
            }
        }
    }

    override fun initData() {
        // Registers one shared handler for these six ids, and viewClick dispatches on view.id.
        setOnClickListeners(
            this,
            arrayOf(2131297560, 2131297561, 2131297668, 2131296344, 2131297666, 2131296763)
        ) { viewClick(it) }
    }

    fun viewClick(view: View) {
        when (view.id) {
            // Return to the main page
            2131297560,
            2131297561 -> {
                AnalyticsTracker.getInstance()
                    .trackEvent("用户投诉成功返回首页")
                Router.build("/login/main")
                    ?.clearTop()
                    ?.open(this, false)
                // Posted after the main route is opened, so subscribers on the default EventBus
                // receive MainGudieEvent with constant ONE.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(MainGudieEvent(MainGudieEvent.constant.ONE))
            }

            // Publish with the complaint order only
            2131296763,
            2131297665 -> {
                Router.build("/community/publish")
                    ?.withString("complaint_order_id", complaintOrderid)
                    ?.launch(this)
            }

            // Publish with the complaint order, topic and airlines
            2131296344,
            2131297666 -> {
                Router.build("/community/publish")
                    ?.withString("complaint_order_id", complaintOrderid)
                    ?.withString("mTopicName", mTopicName)
                    ?.withParcelableArrayList("airlineList", airlineList as ArrayList<Parcelable>)
                    ?.launch(this)
            }

            2131297668 -> {
                // The dialog is shown even if mLegal is null.
                DialogHelper.showLegalDialog(this, mLegal)
            }
        }
    }

    /**
     * Does not call super, so the activity is not simply popped. It posts
     * FollowFlightComplaintEvent(null) and then routes to the main page. The title bar's back
     * button ends up here too.
     */
    override fun onBackPressed() {
        AnalyticsTracker.getInstance()
            .trackEvent("用户投诉成功点击返回按钮返回首页")
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(FollowFlightComplaintEvent(null))
        Router.build("/login/main")
            ?.clearTop()
            ?.open(this, false)
    }
}
