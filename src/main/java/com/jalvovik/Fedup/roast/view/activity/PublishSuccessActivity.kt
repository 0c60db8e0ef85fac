/*
 * Shows the outcome of a community post and offers the next step. The fields are filled from the
 * route's extras under the names given in @Autowired. initView reads publishResult to pick the
 * title, the icon level, the prompt text, which views are visible and the action button's label.
 * onClick then branches on that label, not on the flag, to return to the main route or open the
 * invite screen.
 */
package com.jalvovik.Fedup.roast.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.event.MainGudieEvent
import com.jalvovik.core.mvp.view.BaseActivity

import router.Router

import org.greenrobot.eventbus.EventBus

/**
 * 社区发布成功或者失败界面
 */
@Route(path = "/roast/publish_result")
class PublishSuccessActivity : BaseActivity() {

    /**
     * The extra key is "pulishResult", spelled exactly as in the annotation, not the field name;
     * with no such extra the default true stays.
     */
    @JvmField
    @Autowired(name = "pulishResult")
    var publishResult: Boolean = true

    /**
     * Read only by the close icon: when true, closing also opens "/login/main" with clearTop and
     * posts event TWO.
     */
    @JvmField
    @Autowired(name = "backHome")
    var backHome: Boolean = true

    @JvmField
    @Autowired(name = "hasRedBag")
    var hasRedBag: Boolean = true

    /**
     * An empty value means the built-in failure message is shown.
     */
    @JvmField
    @Autowired(name = "failShowText")
    var failShowText: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_publish_result
    }

    private fun getPublishCommunityText(): String {
        return resources.getString(R.string.publish_community_result)
    }

    private fun getFailText(): String {
        // A non-empty custom text always wins; for example "" falls back to "内容发布失败".
        return if (failShowText.isNotEmpty()) {
            failShowText
        } else {
            "内容发布失败"
        }
    }


    override fun initView() {
        // The title is the only part set through the title bar; the views below are looked up by
        // id.
        titleBar.setLeftIcon(-1).setTitle(if (publishResult) "发布成功" else "发布失败")
        // The status icon's drawable level selects the success or failure image
        findViewById<ImageView>(R.id.ivStatus).drawable.level = if (publishResult) 5 else 6
        // The prompt is shown in both outcomes; only its text changes, from the string resource on
        // success to getFailText on failure.
        findViewById<TextView>(R.id.tvPrompt).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvPrompt).text = if (publishResult) {
            getPublishCommunityText()
        } else {
            getFailText()
        }
        // The status and view-order views appear only on success.
        findViewById<TextView>(R.id.tvStatus).visibility = if (publishResult) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvViewOrder).visibility = if (publishResult) View.VISIBLE else View.GONE
        // This label also works as the mode that onClick reads back later.
        findViewById<TextView>(R.id.tvToReward).text = if (publishResult) {
            "赚取激励金"
        } else {
            "返回首页"
        }
    }

    @OnClick(R.id.ivClose, R.id.tvToReward)
    fun onClick(v: View){
        when (v.id) {
            R.id.ivClose -> {
                // With backHome false, closing only finishes this screen.
                finish()
                if (backHome) {
                    Router.build("/login/main")?.clearTop()?.navigate(this, false)
                    EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.TWO))
                }
            }
            R.id.tvToReward -> {
                // Only the failure label "返回首页" contains "返回". So failure finishes, goes home and
                // posts ONE, while success opens the invite screen and keeps this one open.
                if (findViewById<TextView>(R.id.tvToReward).text.toString().contains("返回")) {
                    finish()
                    Router.build("/login/main")?.clearTop()?.navigate(this, false)
                    EventBus.getDefault().post(MainGudieEvent(MainGudieEvent.constant.ONE))
                }else{
                    Router.build("/mine/invite_friend_entrance")!!.navigate(this)
                }
            }
        }
    }
}
