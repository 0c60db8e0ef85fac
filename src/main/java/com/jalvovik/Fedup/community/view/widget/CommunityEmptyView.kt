/*
 * Shows an empty-state panel made of a Lottie animation, a message line and an optional action
 * button. A caller can pick a preset with setEmptyType, which maps a type constant to both an
 * animation asset and a message. It can instead set the text, colors and button directly. Each
 * setter returns the view so calls can be chained. All setters read the binding created in
 * createContentView, so that method has to run first.
 */
package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.core.widget.CustomView
import app.databinding.LottieLayoutBinding

class CommunityEmptyView @JvmOverloads constructor(context: Context) : CustomView(context) {

    override fun getLayoutId() = R.layout.lottie_layout

    /**
     * Assigned only in createContentView; every setter reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: LottieLayoutBinding

    override fun createContentView(): View {
        mViewBinding = LottieLayoutBinding.inflate(inflater, this, true)
        return mViewBinding.root
    }

    /**
     * Returns the message for a type and, as a side effect, starts that type's animation; for
     * example TYPE_LIKED plays empty_liked.json and returns the empty_like_message string.
     */
    private fun emptyText(type: Int): String {
        return when (type) {
            TYPE_COMMUNITY -> {
                playAnimation("empty_community_data.json")
                StringUtils.getString(R.string.empty_forums)
            }
            TYPE_COMMUNITY_USER -> {
                playAnimation("empty_community_data.json")
                StringUtils.getString(R.string.empty_user)
            }
            TYPE_COMMUNITY_TOPIC -> {
                playAnimation("empty_community_data.json")
                StringUtils.getString(R.string.text_should_topic)
            }
            TYPE_COMMUNITY_REPLY -> {
                playAnimation("empty_community_data.json")
                StringUtils.getString(R.string.text_should_reply)
            }
            TYPE_COLLECT -> {
                playAnimation("empty_collect.json")
                StringUtils.getString(R.string.empty_collections)
            }
            TYPE_LIKED -> {
                playAnimation("empty_liked.json")
                StringUtils.getString(R.string.empty_like_message)
            }
            TYPE_MESSAGE -> {
                playAnimation("empty_message.json")
                StringUtils.getString(R.string.empty_message)
            }
            // Search shows only the animation; the returned empty string clears the message line.
            TYPE_SEARCH -> {
                playAnimation("empty_search.json")
                ""
            }
            TYPE_COUPON -> {
                playAnimation("empty_coupon.json")
                StringUtils.getString(R.string.empty_coupon)
            }
            else -> {
                // Unknown types get the default text and start no animation, so the animation view
                // is left as it was.
                StringUtils.getString(R.string.empty_default)
            }
        }
    }

    fun setEmptyBackgroundColor(color: Int): CommunityEmptyView {
        mViewBinding.lineLabel.setBackgroundColor(color)
        return this
    }

    fun setActionButton(title: CharSequence, callback: (View) -> Unit): CommunityEmptyView {
        mViewBinding.tvLabel.visibility = VISIBLE
        // An empty title falls back to the retry label.
        mViewBinding.tvLabel.text =
            if (TextUtils.isEmpty(title)) context.getString(R.string.retry) else title
        mViewBinding.tvLabel.setOnClickListener { callback(it) }
        return this
    }

    fun setDescriptionRes(@StringRes descriptionId: Int): CommunityEmptyView {
        val description = StringUtils.getString(descriptionId)
        return setDescription(description)
    }

    fun setDescription(description: String): CommunityEmptyView {
        // Blank or whitespace-only descriptions are ignored, which leaves the previous text in
        // place.
        if (!StringUtils.isTrimEmpty(description)) {
            mViewBinding.tvLabelTips.setText(description)
        }
        return this
    }

    fun setDescriptionColor(color: Int): CommunityEmptyView {
        mViewBinding.tvLabelTips.setTextColor(color)
        return this
    }

    /**
     * Overwrites any text set by setDescription; call setDescription afterwards to replace the
     * preset message.
     */
    fun setEmptyType(type: Int): CommunityEmptyView {
        mViewBinding.tvLabelTips.text = emptyText(type)
        return this
    }

    /**
     * Does nothing for null or empty names. Otherwise it hides the static image so only the Lottie
     * view shows, loops the asset without end, and starts it only if it is not already running.
     */
    fun playAnimation(jsonName: String?) {
        if (jsonName.isNullOrEmpty()) {
            return
        }
        mViewBinding.imageView.visibility = View.GONE
        with(mViewBinding.lottieAnimationView) {
            setAnimation(jsonName)
            repeatCount = LottieDrawable.INFINITE
            if (!isAnimating) {
                playAnimation()
            }
            (this@CommunityEmptyView.context as? LifecycleOwner)?.let {
                bindAnimationToLifecycle(it)
            }
        }
    }

    /**
     * Type codes for setEmptyType; codes outside 1 to 9 fall to the default text.
     */
    companion object {
        const val TYPE_COMMUNITY = 1
        const val TYPE_COMMUNITY_USER = 2
        const val TYPE_COLLECT = 3
        const val TYPE_LIKED = 4
        const val TYPE_MESSAGE = 5
        const val TYPE_SEARCH = 6
        const val TYPE_COUPON = 7

        const val TYPE_COMMUNITY_TOPIC = 8
        const val TYPE_COMMUNITY_REPLY = 9
    }
}
