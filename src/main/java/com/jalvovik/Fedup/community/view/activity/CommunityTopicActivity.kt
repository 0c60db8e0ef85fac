/*
 * Shows one community topic: a collapsing header with the topic name, a follow button, share and
 * publish actions, and an ArticlesFragment listing the topic's articles. Topic id and name come
 * from injected fields and from the intent data URI's td and nm query parameters. These are read
 * in initViews and again in onNewIntent, which rebuilds the list only when the id changed. On
 * resume the view model is asked for follow data, and its followResult sets followStatus. A
 * successful pageState flips followStatus, and both paths redraw the button through
 * updateFollowButton.
 */
package com.jalvovik.Fedup.community.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common2.AnalyticsTracker
import app.databinding.ToolbarPageBinding
import request.RequestHelper
import router.Router
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.TopicFollowData
import com.jalvovik.Fedup.community.view.fragment.ArticlesFragment
import color.ColorUtils2
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.widget.AppBarStateChangeListener
import com.jalvovik.core.network.AppException
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import state.TopicPageState
import community.viewmodel.TopicViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.elrarix.ApiResult
import kotlin.jvm.JvmField

class CommunityTopicActivity : BaseVbActivity<TopicViewModel, ToolbarPageBinding>() {
    /**
     * Set by router injection under the key topic_id, then overwritten by the td query parameter
     * when present; showTopicArticles builds the list only when it is above 0.
     */
    @JvmField var topicId: Int = 0
    /**
     * Injected under the key isWx; when true, Back first navigates to /login/main with
     * currentIndex 1 and clearTop.
     */
    @JvmField var isWx: Boolean = false
    @JvmField var topicName: String = ""
    /**
     * Drives updateFollowButton: 0 gets the solid add_follow style, and any other value gets the
     * bordered style.
     */
    private var followStatus: Int = 0
    /**
     * Pending coroutine that reveals the subtitle once the list rests; it is kept so each new
     * scroll event can cancel it.
     */
    private var subtitleJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.toolbar_page
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .barColor(R.color.backgroundColor)
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun onPreInit() {
        // On success, takes is_follow from the data and keeps the current status when the data or
        // field is null; on error, shows the message in a dialog.
        viewModel.followResult.observe(this) { result: ApiResult<TopicFollowData> ->
            RequestHelper.handleResult(
                this,
                result,
                { data: TopicFollowData? ->
                    followStatus = data?.is_follow ?: followStatus
                    updateFollowButton()
                },
                { error: AppException ->
                    DialogHelper.showSizedMessage(
                        0,
                        error.errorMsg,
                        this@CommunityTopicActivity
                    )
                }
            )
        }

        // Success flips the status locally without refetching: 0 becomes 1, and 1 or any other
        // value becomes 0. Failure shows the state's message.
        viewModel.pageState.observe(this) { state: TopicPageState ->
            if (state.isSuccess()) {
                followStatus = if (followStatus == 0) 1 else 0
                updateFollowButton()
            } else {
                DialogHelper.showSizedMessage(0, state.message(), this@CommunityTopicActivity)
            }
        }
    }

    /**
     * Restyles binding.titleText, which serves as the follow button, from followStatus.
     */
    private fun updateFollowButton() {
        with(binding.titleText) {
            if (followStatus == 0) {
                setBackgroundResource(R.drawable.selector_solid_corner)
                setTextColor(Color.WHITE)
                setText(R.string.add_follow)
            } else {
                setBackgroundResource(R.drawable.bg_empty_border)
                setTextColor(ColorUtils2.getColor(context, R.color.positionColor))
                setText(R.string.disappear_common_follow)
            }
        }
    }

    override fun initViews() {
        // Intent values are read before the header and fragment are built, so showTopicArticles
        // sees the final id and name.
        parseIntentParams(this.intent)

        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Pushes the app bar below the status bar, because the immersion bar draws underneath it.
        lp.topMargin = ImmersionBar.getStatusBarHeight(this@CommunityTopicActivity)

        // Expanded hides tabText and makes the toolbar transparent, collapsed shows tabText over a
        // solid background, and intermediate states stay transparent. Elevation is reset to 0 on
        // every change.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                binding.appBar.elevation = 0f
                if (state === State.EXPANDED) {
                    binding.tabText.visibility = View.GONE
                    binding.toolbar.setBackgroundColor(0)
                    LogUtils.d("EXPANDED")
                } else if (state === State.COLLAPSED) {
                    binding.tabText.visibility = View.VISIBLE
                    binding.toolbar.setBackgroundColor(
                        ColorUtils2.getColor(
                            this@CommunityTopicActivity,
                            R.color.backgroundColor
                        )
                    )
                    LogUtils.d("COLLAPSED")
                } else {
                    binding.toolbar.setBackgroundColor(0)
                }
            }
        })

        showTopicArticles()
        AnalyticsTracker.getInstance().trackEvent("进入话题页")
    }

    override fun initData() {
        // One handler serves the back, follow, share and publish views and switches on the view
        // id.
        setOnClickListeners(arrayOf(R.id.tv_back, R.id.tv_follow, R.id.iv_share, R.id.tv_publish)
        ) { v: View ->
            when (v.id) {
                R.id.tv_publish -> {
                    // Opens the publish page prefilled with this topic's name and id; the
                    // safe-call chain skips navigation when no route is built.
                    Router.build("/community/publish")
                        ?.withString("mTopicName", topicName)
                        ?.withInt("mTopicId", topicId)
                        ?.navigate(this@CommunityTopicActivity)

                    AnalyticsTracker.getInstance().trackEvent("点击发布按钮进入发布文章页");
                }

                R.id.tv_back -> onBackPressed()
                R.id.tv_follow -> {
                    // With followStatus 1, removeTopic runs only after the dialog is confirmed;
                    // with any other status it runs at once.
                    if (followStatus == 1) {
                        DialogHelper.showDialog(
                            this@CommunityTopicActivity,
                            getString(R.string.disappear_attention),
                            getString(R.string.disappear_follow_hint),
                            getString(R.string.disappear_continue_follow)
                        ) { viewModel.removeTopic(topicId) }
                    } else {
                        viewModel.removeTopic(topicId)
                    }
                }

                R.id.iv_share -> {
                    ShareHelper.shareTopic(this@CommunityTopicActivity, topicId, topicName)
                    AnalyticsTracker.getInstance().trackEvent("点击分享话题按钮")
                }
            }
        }
    }

    // Reads topic id and name from the intent's data URI; returns true when the topic id changed.
    private fun parseIntentParams(intent: Intent?): Boolean {
        // With no intent there is nothing to compare, and the method reports a change.
        if (intent == null) return true

        val data = intent.getData()
        // Remembers the id before parsing so the result can say whether it changed.
        var msymbol = topicId
        // A missing or non-numeric td keeps the current id. For example, td=42 replaces 7 with 42
        // and returns true, while td=abc keeps 7 and returns false.
        topicId = data?.getQueryParameter("td")?.toIntOrNull() ?: topicId
        // nm replaces the name only when present, and a name change alone is not reported as a
        // change.
        topicName = data?.getQueryParameter("nm") ?: topicName
        return !msymbol.equals(topicId)
    }

    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Replaces whatever sits in fl_fragment, so a repeat call swaps the article list instead
        // of stacking it; commit applies the change asynchronously.
        transaction.replace(R.id.fl_fragment, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        // Navigates to the login main screen at index 1 first, then still runs the normal back
        // handling.
        if (isWx) {
            Router.build("/login/main")
                ?.withInt("currentIndex", 1)
                ?.clearTop()
                ?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Rebuilds the header text and article list only when td gave a different topic id.
        val isChange = parseIntentParams(intent)
        if (isChange) showTopicArticles()
    }

    override fun onResume() {
        // Re-requests follow data on every resume; the answer arrives through followResult.
        viewModel.followTopic(topicId)
        super.onResume()
    }

    /**
     * Sets both title texts, then, for a positive id, installs ArticlesFragment.newInstance(-3,
     * topicId, 0).
     */
    fun showTopicArticles() {
        binding.tabText.text = topicName
        binding.actionText.text = topicName
        if (topicId > 0) {
            val fragment = ArticlesFragment.newInstance(-3, topicId, 0)
            fragment.setScrollListener { recyclerView, scrollState ->
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    subtitleJob?.cancel()
                    subtitleJob = lifecycleScope.launch {
                        delay(500)
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                } else {
                    subtitleJob?.cancel()
                    binding.subtitleText.visibility = View.GONE
                }
            }
            replaceFragment(fragment)
        }
    }
}
