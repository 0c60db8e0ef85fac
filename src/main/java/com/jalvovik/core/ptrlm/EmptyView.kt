/*
 * Shows an empty-state placeholder made of a Lottie animation, an optional image and a hint text,
 * all chosen by an integer state code. setEmptyState picks the animation asset through
 * getLottieFileName and the text through getTextForState, and some states also change the text
 * colour or show the image. mViewBinding is a lateinit assigned only in createContentView, so any
 * setter that runs before it throws. When the view is detached, any running animation is
 * cancelled.
 */
package com.jalvovik.core.ptrlm

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.core.R
import com.jalvovik.core.widget.CustomView
import app.binding.EmptyViewBinding
import lib.shared.core.util.ImageLoader

class EmptyView : CustomView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // Codes accepted by setEmptyState. An unknown code gets the default text and the default
        // animation.
        const val STATE_DATA = 1
        const val STATE_NO_MESSAGE = 2
        const val STATE_NO_FOLLOW_FLIGHT = 3
        const val STATE_ORDER = 4
        const val STATE_NO_COUPON = 5
        const val STATE_NO_PAYMENT_RECORD = 6
        const val STATE_NO_CLAIM_RECORD = 7
        const val STATE_BLANK = 8
        const val STATE_NO_REWARD_DETAIL = 9
        const val STATE_NO_UPDATE = 10
    }

    lateinit var mViewBinding: EmptyViewBinding

    /**
     * Besides returning text, two branches change the view: STATE_NO_REWARD_DETAIL turns the hint
     * white, and STATE_NO_UPDATE shows the image. No branch resets the colour or hides the image,
     * so these changes stay after switching to another state.
     */
    private fun getTextForState(state: Int): String {
        when (state) {

            // 默认空提示
            STATE_DATA -> {
                return StringUtils.getString(R.string.state_empty_data)
            }
            STATE_NO_MESSAGE -> {
                return StringUtils.getString(R.string.state_empty_no_message)
            }
            STATE_NO_FOLLOW_FLIGHT -> {
                return StringUtils.getString(R.string.state_empty_no_follow_flight)
            }
            STATE_ORDER -> {
                return StringUtils.getString(R.string.state_empty_order)
            }
            STATE_NO_COUPON -> {
                return StringUtils.getString(R.string.state_empty_no_coupon)
            }
            STATE_NO_PAYMENT_RECORD -> {
                return StringUtils.getString(R.string.state_empty_no_payment_record)
            }
            STATE_NO_CLAIM_RECORD -> {
                return StringUtils.getString(R.string.state_empty_no_claim_record)
            }

            //无
            STATE_BLANK -> {
                // setEmptyState writes this empty text straight to the hint, unlike setEmptyText,
                // which skips blank text.
                return ""
            }
            STATE_NO_REWARD_DETAIL -> {
                mViewBinding.tvHint.setTextColor(Color.WHITE)
                return StringUtils.getString(R.string.state_empty_no_reward_detail)
            }
            STATE_NO_UPDATE->{
                mViewBinding.ivHint.visibility = View.VISIBLE
                val bm = ImageLoader.decodeRawResource(context, R.mipmap.ic_data_empty)
                mViewBinding.ivHint.setImageBitmap(bm)
                return StringUtils.getString(R.string.state_empty_no_update)
            }
            else -> return StringUtils.getString(R.string.state_empty_data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_empty_view
    }

    override fun onDetachedFromWindow() {
        // The animation loops forever (repeatCount -1), so it keeps running until it is cancelled
        // here.
        if (mViewBinding.lottieAnimationView.isAnimating) {
            mViewBinding.lottieAnimationView.cancelAnimation()
        }
        super.onDetachedFromWindow()
    }

    override fun createContentView(): View {
        // Inflates the layout into this view (attach is true) and keeps the binding that every
        // setter uses.
        mViewBinding = EmptyViewBinding.inflate(inflater, this, true)
        return mViewBinding.root
    }

    fun getLottieFileName(state: Int): String {
        when (state) {
            // Only the reward-detail state has its own asset; every other code, including unknown
            // ones, uses the default file.
            STATE_NO_REWARD_DETAIL -> return "empty_invite_list.json"
            else -> return "empty_data.json"
        }
    }

    fun setEmptyText(@StringRes emptyText: Int) {
        setEmptyText(StringUtils.getString(emptyText))
    }

    fun setEmptyText(text: String) {
        // Blank or whitespace-only text is ignored and the previous hint stays.
        if (StringUtils.isTrimEmpty(text)) return
        mViewBinding.tvHint.text = text
    }

    fun setEmptyState(state: Int): EmptyView {
        // STATE_NO_UPDATE shows a static bitmap instead, so no animation is started or replaced
        // for it.
        if (state != STATE_NO_UPDATE) {
            playAnimation(state)
        }
        mViewBinding.tvHint.text = getTextForState(state)
        return this
    }

    fun playAnimation(state: Int) {
        mViewBinding.lottieAnimationView.setAnimation(getLottieFileName(state))
        // 设置循环播放的次数，-1表示无限循环
        mViewBinding.lottieAnimationView.repeatCount = -1
        // Starts only after the asset and repeat count are set, so the new file plays in a loop.
        mViewBinding.lottieAnimationView.playAnimation()
    }
}
