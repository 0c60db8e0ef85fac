/*
 * Shows whether publishing a roast succeeded and sends the user onward. The router injects
 * pulishResult, backHome, hasRedBag and failShowText. initViews picks the title, image level and
 * texts from these values, and initData wires the two buttons.
 */
package com.jalvovik.Fedup.roast.view.activity

import app.databinding.ImageTextCardBinding
import base.BaseViewModel
import app.strings.StringUtils2 as StringUtils
import app.ui.util.getTextViewText
import app.ui.util.setOnClickListeners
import org.greenrobot.eventbus.EventBus
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.event.MainGudieEvent
import router.Router

class PublishResultActivity : BaseVbActivity<BaseViewModel, ImageTextCardBinding>() {
    @JvmField
    var pulishResult = true //是否发送成功了

    @JvmField
    var backHome = true //是否需要跳转首页

    @JvmField
    var hasRedBag = true

    @JvmField
    var failShowText = ""

    override fun getLayoutId(): Int {
        return R.layout.image_text_card
    }

    override fun initViews() {
        titleBar?.setTitleRes(if (pulishResult) R.string.title_roast_publish_result else R.string.title_roast_publish_failure)
        // The level selects which state of the image's level drawable is shown for success or
        // failure.
        viewBind.image.drawable.level = if (pulishResult) 5 else 6
        // On failure the title uses failShowText through StringUtils.orDefault, with the failure
        // title as the fallback.
        viewBind.titleText.text =
            if (pulishResult) successText else StringUtils.orDefault(failShowText,
                getString(R.string.title_roast_publish_failure))
        viewBind.subtitleText.setVisibility(if (pulishResult) View.VISIBLE else View.GONE)
        viewBind.footerText.setVisibility(if (pulishResult) View.VISIBLE else View.GONE)
        viewBind.priceText.setText(if (pulishResult) R.string.title_roast_continue_to_share else R.string.title_roast_back_home)
    }

    override fun initData() {
        setOnClickListeners(this, R.id.txt_to_have_record, R.id.txt_publish_new_roast) {
            when (it.id) {
                R.id.txt_publish_new_roast -> {
                    // The button's own label decides the action. On failure, initViews sets it to
                    // the back-home text, so a press returns to main and posts event ONE. On
                    // success, a press opens the invite page.
                    if (getTextViewText(viewBind.priceText)
                            .contains(
                                getString(R.string.title_roast_back_home))
                    ) {
                        finish()
                        Router.build("/login/main")
                            ?.prepare()
                            ?.open(this, false)
                        EventBus.getDefault()
                            .post(MainGudieEvent(MainGudieEvent.constant.ONE))
                        return@setOnClickListeners
                    }
                    // The !! throws if the route cannot be built.
                    val intent = Router.build("/mine/invite_friend_entrance")!!
                    intent.navigate(this)
                }
                R.id.txt_to_have_record -> {
                    // The screen always finishes. When backHome is false, the button does nothing
                    // else.
                    finish()
                    if (backHome) {
                        Router.build("/login/main")
                            ?.prepare()
                            ?.open(this, false)
                        EventBus.getDefault()
                            .post(MainGudieEvent(MainGudieEvent.constant.TWO))
                    }
                }
            }

        }
    }

    /**
     * The getter has a side effect: when hasRedBag is false, it hides titleText. initViews only
     * reads it on success, so a success screen without a red bag shows no title text.
     */
    val successText: String
        get() {
            if (!hasRedBag) {
                viewBind.titleText.visibility = View.GONE
            }
            return resources.getString(R.string.title_roast_publish_success)
        }
}
