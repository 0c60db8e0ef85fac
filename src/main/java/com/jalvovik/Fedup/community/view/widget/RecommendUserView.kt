/*
 * Shows a paged strip of recommended users with follow buttons, backed by a RecommendViewModel
 * taken from the view tree when the view is attached. Clicking the container moves to the next
 * page. Clicking an item's child view follows that user, or unfollows after a confirm dialog, and
 * clicking an item opens its profile. Logged-out users (status 2) are sent to the welcome page
 * instead. The row being acted on is kept in pendingPosition, and a Success on stringResult flips
 * that row's follow flag and fan count in place instead of reloading the list.
 */
package com.jalvovik.Fedup.community.view.widget

import community.adapter.RecommendUserAdapter
import app.common2.AnalyticsTracker as Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.RecommendUser
import com.jalvovik.Fedup.community.model.RecommendUsers
import com.jalvovik.Fedup.util.DialogHelper
import app.databinding.ListContentBinding
import net.elrarix.ApiResult
import router.Router
import community.viewmodel.RecommendViewModel

class RecommendUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var mViewBind: ListContentBinding

    private val adapter = RecommendUserAdapter(arrayListOf())
    /**
     * Last page requested or shown; 0 means the last page was reached, so the next increment wraps
     * to 1.
     */
    private var currentPage = 1

    private var viewModel: RecommendViewModel? = null
    /**
     * Row whose follow change is awaiting a result, or -1 when there is none; set on a child click
     * and cleared once a Success is applied.
     */
    private var pendingPosition = -1

    private var followChangedCallback: (() -> Unit)? = null

    init {
        initView()
    }

    /**
     * A request for page 1 or less, while a later page is current, refetches the current page
     * instead; for example, with currentPage 3 loadPage(1) fetches page 3, while with currentPage
     * 0 it fetches page 1.
     */
    private fun loadPage(page: Int) {
        if (page <= 1 && currentPage > page) {
            viewModel?.fetchRecommendUsers(currentPage)
        } else {
            viewModel?.fetchRecommendUsers(page)
        }
    }

    /** Reloads the page of users now shown. */
    fun refresh() {
        loadPage(1)
    }

    /** 1 shows the recommendations; any other state hides them. */
    fun showState(state: Int) {
        visibility = if (state == 1) View.VISIBLE else View.GONE
    }

    private fun initView() {
        mViewBind = ListContentBinding.inflateInto(LayoutInflater.from(context), this).apply {
            recycler.setHasFixedSize(true)
            recycler.adapter = this@RecommendUserView.adapter
        }
        mViewBind.container.setOnClickListener {
            // 1: logged in, 2: send the user to the welcome page first
            when (UserPreferences.loginStatus()) {
                // Pre-increment stores the new page before the request, so setNewData compares
                // against the page just asked for.
                1 -> loadPage(++currentPage)
                2 -> Router.build("/login/welcome")?.withParam("mWelcomeType", 2)?.navigate()
            }
            Analytics.instance().trackEvent("社区用户关注列表点击换一批按钮")
        }

        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            pendingPosition = position
            when (UserPreferences.loginStatus()) {
                1 -> {
                    val recommendUser = baseAdapter.getItem(position) as RecommendUser
                    // is_follow 0 means not followed, so the tap calls loadTitle at once; any
                    // other value goes through the confirm dialog first.
                    if (recommendUser.is_follow == 0) {
                        viewModel?.loadTitle(recommendUser.keyid)
                        Analytics.instance().trackEvent("点击关注TA")
                    } else {
                        DialogHelper.showDialog(
                            context,
                            context.getString(R.string.text_concern),
                            context.getString(R.string.text_cancel_caution),
                            context.getString(R.string.text_confirm)
                        ) {
                            // The row is read again from pendingPosition when the dialog is
                            // confirmed, not from the position captured by the click.
                            if (pendingPosition > -1) {
                                viewModel?.loadUserName((adapter.data[pendingPosition] as RecommendUser).keyid)
                                Analytics.instance().trackEvent("点击取消关注TA")
                            }
                        }
                    }
                }
                2 -> Router.build("/login/welcome")?.withParam("mWelcomeType", 2)?.navigate()
            }
        }
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            when (UserPreferences.loginStatus()) {
                1 -> Router.build("/community/user_info")
                    ?.withParam("user_id", (baseAdapter.data[position] as RecommendUser).keyid)
                    ?.navigate(context)
                2 -> Router.build("/login/welcome")?.withParam("mWelcomeType", 2)?.navigate()
            }
        }
    }

    /**
     * Applies a follow change to the row. The event is tracked from the old state, then is_follow
     * toggles between 0 and 1 and fans_count moves by one, so 0 with 10 fans becomes 1 with 11.
     */
    private fun updateFollowState() {
        if (pendingPosition > -1) {
            //取反
            val follow = (adapter.data[pendingPosition]) as RecommendUser
            val trackParam = if (follow.is_follow == 0) "用户关注TA" else "用户取消关注TA"
            Analytics.instance().trackEvent(trackParam)

            if (follow.is_follow == 0) {
                (adapter.data[pendingPosition]).is_follow = 1
                (adapter.data[pendingPosition]).fans_count += 1
            } else {
                (adapter.data[pendingPosition]).is_follow = 0
                (adapter.data[pendingPosition]).fans_count -= 1
            }
            adapter.notifyItemChanged(pendingPosition)
            // Resetting to -1 stops a later Success from toggling the same row again.
            pendingPosition = -1
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model is looked up only here, so before attach, or without a view-tree owner,
        // viewModel stays null and every load call does nothing.
        viewModel = findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(RecommendViewModel::class.java)
        }

        // Both observers cast the context to AppCompatActivity, so this view must be hosted
        // directly in one; any other context throws ClassCastException.
        viewModel?.recommendUsers?.observe(context as AppCompatActivity) {
            setNewData(it)
        }
        viewModel?.stringResult?.observe(context as AppCompatActivity) {
            when (it) {
                is ApiResult.Success -> {
                    updateFollowState()

                    followChangedCallback?.invoke()
                }
                is ApiResult.Error -> {
                    DialogHelper.showSizedMessage(0, it.error.errorMsg, context)
                }
                else -> {
                }
            }
        }
    }

    fun setFollowChangedCallback(callback: () -> Unit) {
        followChangedCallback = callback
    }

    private fun setNewData(recommendUsers: RecommendUsers) {
        // currentPage still holds the requested page here. With last_page 3, a request for page 2
        // sets currentPage to the response's current_page of 2, while page 3 is not below 3, so
        // currentPage becomes 0 and the next tap requests page 1.
        currentPage = if (currentPage < recommendUsers.last_page) {
            recommendUsers.current_page
        } else {
            0
        }
        adapter.setList(recommendUsers.user)
        // Hides the whole view when the page has no users, and also when the list is null.
        visibility = if (recommendUsers.user.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
