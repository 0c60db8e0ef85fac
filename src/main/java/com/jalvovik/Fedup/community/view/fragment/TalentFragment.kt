/*
 * Shows a talent leaderboard with a real-time tab and a last-month tab, plus the current user's
 * own score and rank. Each onResume asks RankLoader for data, and the response comes back through
 * onRankData. That method stores the response in netData, fills the header and loads the shared
 * talents list that the adapter displays. Switching tabs refills the same list from the stored
 * netData without loading again, so a tab click needs at least one successful onRankData first.
 * rankType holds which tab is showing.
 */
package com.jalvovik.Fedup.community.view.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.jalvovik.Fedup.R
import app.common2.AnalyticsTracker as Analytics
import com.jalvovik.Fedup.community.adapter.TalentsAdapter
import com.jalvovik.Fedup.community.contract.RankContract
import com.jalvovik.Fedup.community.model.TalentData
import com.jalvovik.Fedup.community.model.TalentUser
import com.jalvovik.Fedup.community.presenter.RankLoader
import helper.BadgeHelper as VipHelper
import com.jalvovik.Fedup.community.view.span.LinkSpan
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.core.base.view.BaseFragment
import com.jalvovik.core.dialog.DialogBuilder
import com.jalvovik.core.model.BaseModel
import router.Router
import com.jalvovik.Fedup.UserPreferences as UserStore
import lib.shared.core.util.ImageLoader
import com.jalvovik.core.util.ResUtil

import kotlinx.android.synthetic.main.fragment_talent.*

class TalentFragment : BaseFragment(), RankContract.View {

    companion object {
        fun newInstance(): TalentFragment {
            return TalentFragment()
        }
    }

    /**
     * 0-实时排名，1-上月排名
     */
    private var rankType: Int = 0
    private val rankLoader: RankLoader = RankLoader()
    private val talents: ArrayList<TalentUser> = ArrayList()
    // The adapter wraps the same talents list, so clearing and refilling talents and then
    // notifying the adapter is how the visible rows change.
    private var adapter = TalentsAdapter(talents)
    // Set only by a successful onRankData; a tab click before that throws
    // UninitializedPropertyAccessException.
    private lateinit var netData: TalentData

    override fun initView() {
        // 添加订阅者
        addSubscriber(rankLoader)

        // 设置与数据无关的固定属性
        rv_rank_talent.setHasFixedSize(true)
        rv_rank_talent.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.fragment_talent

    @OnClick(
        R.id.iv_talent_top,
        R.id.tv_realtime_rank,
        R.id.tv_lastmonth_rank,
        R.id.iv_image_head_talent
    )
    fun viewClick(view: View) {
        when (view.id) {
            R.id.iv_talent_top -> {
                val resources = ResUtil.getString(R.string.community_talent_text)
                val spannableString = SpannableString(resources)
                // The link runs from the first 《 through the first 》, with +1 because the span end
                // is exclusive. For the text 见《规则》 the span is start 1, end 5.
                spannableString.setSpan(
                    LinkSpan(getHostContext()),
                    resources.indexOf("《", 0, false),
                    resources.indexOf("》", 0, false) + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val dialog = DialogBuilder.create(getHostContext())
                    .setMessage(spannableString)
                    .setPositiveText("我已了解")
                    .setMessageGravity(3)
                    .setButtonCount(1)
                    .show().getMessageView()
                // LinkMovementMethod makes the LinkSpan respond to taps, and the transparent
                // highlight hides the press colour. The safe calls allow getMessageView to return
                // null.
                dialog?.movementMethod = LinkMovementMethod.getInstance()
                dialog?.highlightColor = Color.TRANSPARENT
                Analytics.getInstance().enroll("点击登榜有礼按钮")
            }
            R.id.tv_realtime_rank -> {
                // Clicking the tab that is already selected does nothing, so the list is not
                // rebuilt.
                if (rankType == 0) return
                rankType = 0
                switchTabStyle(tv_realtime_rank, tv_lastmonth_rank)
                ll_tab_bg.setBackgroundResource(R.mipmap.zcss_bg_left)
                talents.clear()
                // Fewer than 10 real-time entries shows the empty view instead of a partial list.
                // With 9 entries the view is empty; with 10 all are shown.
                if (netData.rank.size<10){
                    adapter.setEmptyView(CommunityEmptyView(getHostContext()).setType(2))
                }else{
                    talents.addAll(netData.rank)
                }
                adapter.notifyDataSetChanged()
            }
            R.id.tv_lastmonth_rank -> {
                if (rankType == 1) return
                rankType = 1
                switchTabStyle(tv_lastmonth_rank, tv_realtime_rank)
                ll_tab_bg.setBackgroundResource(R.mipmap.zcsy_bg_right)
                talents.clear()
                // The last-month list shows any number of entries and uses the empty view only
                // when there are none.
                talents.addAll(netData.prev_rank)
                if (talents.isEmpty()){
                    adapter.setEmptyView(CommunityEmptyView(getHostContext()).setType(2))
                }
                adapter.notifyDataSetChanged()
            }
            R.id.iv_image_head_talent -> {
                // Opens the profile page of the logged-in user, using the stored user id converted
                // to Int.
                Router.build("/community/user_info")
                    ?.withInt("user_id", UserStore.getUserId().toInt())
                    ?.navigate(getHostContext())
                Analytics.getInstance().enroll("点击我的头像进入我的主页")
            }
        }
    }

    override fun onRankData(model: BaseModel<TalentData>) {
        // Only code 200 updates anything; other codes leave the previous header and list as they
        // were. The !! on data throws if a 200 response has no data.
        if (model.code==200){
            this.netData = model.data!!
            bindUserInfo(netData.user)
            talents.clear()
            // Uses the same under-10 rule as the tab click, so reloading keeps whichever tab is
            // showing.
            if (rankType==0){
                if (netData.rank.size<10){
                    adapter.setEmptyView(CommunityEmptyView(getHostContext()).setType(2))
                }else{
                    talents.addAll(netData.rank)
                }
            }else{
                talents.addAll(netData.prev_rank)
            }
            adapter.setNewData(talents)
        }
    }

    private fun bindUserInfo(user: TalentUser) {
        // 绑定用户数据
        iv_user_name_talent.text = user.nickname
        // A score of zero or less shows 暂无 instead of the number.
        tv_talent_value.text = if (user.talent_integral>0) user.talent_integral.toString() else "暂无"
        // Ranks 1 to 10 show as numbers. Other ranks show 未上榜, or 暂无 when the score is exactly 0.
        // For example, rank 15 with score 30 shows 未上榜, and rank 0 with score 0 shows 暂无.
        if (user.rank in 1..10){
            tv_current_rank.text = user.rank.toString()
        }else{
            tv_current_rank.text = "未上榜"
            if (user.talent_integral==0){
                tv_current_rank.text = "暂无"
            }
        }
        ImageLoader.loadImage(user.headimg,iv_image_head_talent)
        VipHelper.showVipIcon(iv_meis_vip,user.user_category)
    }

    override fun onResume() {
        // The load starts on every resume, so coming back to this screen refreshes both lists and
        // the header.
        rankLoader.loadRank()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The selected tab gets dark 18pt text and the other tab grey 14pt text. The size unit is
    // points, not sp.
    private fun switchTabStyle(selected: TextView, unselect: TextView) {
        selected.setTextColor(ResUtil.getColor(R.color.color_273642))
        selected.setTextSize(TypedValue.COMPLEX_UNIT_PT, 18F)
        unselect.setTextColor(ResUtil.getColor(R.color.color_98A1A8))
        unselect.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14F)
    }
}
