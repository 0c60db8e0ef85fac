/*
 * Shows a talent ranking with two tabs, the signed-in user's own ranking info, a rules dialog and
 * a link to the user's own profile. setupPresenter attaches the exposure tracker and the list
 * adapter. Data arrives through the TalentContract callback onTalentDataLoaded, which stores
 * netData, binds the user's info and fills the list for the active tab. Tapping a tab restyles the
 * tabs and background, then refills the same list from the stored netData. The adapter shares that
 * list, so every tab switch clears it and adds entries to it.
 */
package com.jalvovik.Fedup.community.view.fragment

import community.adapter.TalentUserAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import helper.BadgeHelper
import app.ui.base.BaseFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences as UserConfig
import com.jalvovik.Fedup.community.model.TalentData
import com.jalvovik.Fedup.community.model.TalentUser
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.widget.DialogBuilder
import app.common2.AnalyticsTracker as Analytics
import app.common2.ResourceHelper
import contract.TalentContract
import app.databinding.ScrollDetailBinding
import presenter.ExposureTracker
import router.Router
import span.RuleClickSpan
import app.ui.util.loadImageWithOptions
import app.ui.util.setOnFragmentClickListeners

class TalentRankFragment : BaseFragment<ScrollDetailBinding>(),
    TalentContract.TalentRankCallback {
    /**
     * A value of 0 selects netData.rank and 1 selects netData.prev_rank. Both the load callback
     * and the tab taps read it.
     */
    private var tabIndex = 0
    /**
     * This is set only by a successful load. Tapping a tab before that only
     * restyles the tabs.
     */
    private lateinit var netData: TalentData
    private val exposureTracker = ExposureTracker()
    private val talentUsers = ArrayList<TalentUser>()
    /**
     * The adapter is built over talentUsers, so clearing or adding to that list changes what it
     * shows once it is notified.
     */
    private var adapter = TalentUserAdapter(talentUsers)

    override fun getLayoutId(): Int = 2131493074

    override fun onViewInitialized() {
        // Sends taps on the two tabs, the rules button and the avatar to onClick.
        setOnFragmentClickListeners(this, R.id.text_four, R.id.text_three, R.id.button, R.id.avatar_image,
            callback = ::onClick)
    }

    override fun setupPresenter() {
        attachPresenter(exposureTracker)

        mViewBind.listView.setupRecyclerView(adapter)
    }

    override fun onTalentDataLoaded(model: BaseModel<TalentData>) {
        // Any code other than 200 leaves the screen unchanged. The !! throws if a 200 reply has no
        // data.
        if (model.code == 200) {
            netData = model.data!!
            bindUserInfo(netData.user)

            talentUsers.clear()
            if (tabIndex == 0) {
                // The rank tab shows entries only when there are at least 10. With 9 entries it
                // shows the empty view and the list stays empty. The prev_rank branch below has no
                // such threshold.
                if (netData.rank.size < 10) {
                    adapter.setEmptyView(CommunityEmptyView(mContext).setEmptyType(2))
                } else {
                    talentUsers.addAll(netData.rank)
                }
            } else {
                talentUsers.addAll(netData.prev_rank)
            }
            adapter.setList(talentUsers)
        }
    }

    /**
     * Shows the score when it is positive and a fallback string otherwise. The rank number appears
     * only for ranks 1 to 10. Outside that range a second fallback appears, and a zero score
     * replaces it with the first fallback. For example, rank 12 with a score of 0 shows the same
     * fallback in both fields.
     */
    fun bindUserInfo(user: TalentUser) {
        mViewBind.nameText.text = user.nickname
        mViewBind.textFive.text =
            if (user.talent_integral > 0) user.talent_integral.toString() else getString(2131822261)
        if (user.rank in 1..10) {
            mViewBind.textTwo.text = user.rank.toString()
        } else {
            mViewBind.textTwo.setText(2131821516)
            if (user.talent_integral == 0) {
                mViewBind.textTwo.setText(2131822261)
            }
        }
        mViewBind.avatarImage.loadImageWithOptions(user.headimg)
        BadgeHelper.bindBadge(mViewBind.imageFirst, user.user_category)
    }

    fun updateTabStyle(selectedTab: TextView, unselectedTab: TextView) {
        selectedTab.setTextColor(ResourceHelper.getColor(2131099731))
        // Sizes are in points, so the selected tab is 18pt and the other tab is 14pt.
        selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_PT, 18f)

        unselectedTab.setTextColor(ResourceHelper.getColor(2131099756))
        unselectedTab.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
    }

    override fun onResume() {
        // Exposure is tracked each time the fragment resumes, not only the first time.
        exposureTracker.trackExposure()
        super.onResume()
    }

    private fun onClick(v: View) {
        when (v.id) {
            R.id.text_four -> {
                // Tapping the tab that is already active does nothing, which avoids rebuilding the
                // list.
                if (tabIndex == 0) return
                tabIndex = 0
                val selectedTab: TextView = mViewBind.textFour
                val unselectedTab: TextView = mViewBind.textThree
                updateTabStyle(selectedTab, unselectedTab)
                mViewBind.contentLayout.setBackgroundResource(2131689749)

                if (!::netData.isInitialized) return
                talentUsers.clear()
                // This uses the same 10-entry threshold as onTalentDataLoaded, so both paths show
                // the rank tab the same way.
                if (netData.rank.size < 10) {
                    adapter.setEmptyView(CommunityEmptyView(mContext).setEmptyType(2))
                } else {
                    talentUsers.addAll(netData.rank)
                }
                adapter.notifyDataSetChanged()
            }

            R.id.text_three -> {
                if (tabIndex == 1) return
                tabIndex = 1
                val selectedTab: TextView = mViewBind.textThree
                val unselectedTab: TextView = mViewBind.textFour
                updateTabStyle(selectedTab, unselectedTab)

                mViewBind.contentLayout.setBackgroundResource(2131689750)
                if (!::netData.isInitialized) return
                talentUsers.clear()
                talentUsers.addAll(netData.prev_rank)
                // The previous-ranking tab falls back to the empty view only when the list is
                // truly empty.
                if (talentUsers.isEmpty()) {
                    adapter.setEmptyView(CommunityEmptyView(mContext).setEmptyType(2))
                }
                adapter.notifyDataSetChanged()
            }

            R.id.button -> {
                val ruleText = ResourceHelper.getString5(2131820833)
                val spannableString = SpannableString(ruleText)
                val startIndex = ruleText.indexOf("《")
                // The +1 makes the exclusive end include the closing bracket. For example, with 《
                // at 5 and 》 at 12, the span covers indices 5 through 12.
                val endIndex = ruleText.indexOf("》") + 1
                val clickSpan = RuleClickSpan(mContext)
                spannableString.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val dialog = DialogBuilder.factory.create(mContext)
                    .setContentText(spannableString)
                    .setConfirmText(2131821141)
                    .setContentGravity(Gravity.LEFT)
                    .setTopImage(1)
                    .refreshContentVisibility()

                val contentView = dialog.getContentView()
                // LinkMovementMethod lets the text view pass taps to the click span. The
                // transparent highlight stops the tapped text from being tinted.
                contentView?.movementMethod = LinkMovementMethod.getInstance()
                contentView?.highlightColor = Color.TRANSPARENT

                Analytics.getInstance().trackEvent("点击登榜有礼按钮")
            }

            R.id.avatar_image -> {
                // Opens the user_info route for the stored user id, converted to Int for the route
                // argument.
                Router.builder.build("/community/user_info")
                    ?.withInt("user_id", UserConfig.userId.toInt())?.navigate(mContext)
                Analytics.getInstance().trackEvent("点击我的头像进入我的主页")
            }
        }
    }

    companion object {
        fun newInstance(): TalentRankFragment {
            return TalentRankFragment()
        }
    }
}
