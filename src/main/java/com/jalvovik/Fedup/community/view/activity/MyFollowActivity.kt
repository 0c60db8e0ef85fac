/*
 * Shows two tabs, one for the users and one for the topics that a given user follows, and asks for
 * the community agreement on top of them. initViews reads userId to set isSelf and the title, and
 * builds one fragment per tab for that same id. It then binds the fragments to the tab layout and
 * requests agreement 3. onPreInit registers the result observer before that request, and the
 * observer calls showProtocolDialog. userId must already be set when initViews runs, because
 * isSelf and both fragments read it only there.
 */
package com.jalvovik.Fedup.community.view.activity

import app.login.UserAgreementViewModel
import app.common2.AnalyticsTracker
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.fragment.FollowTopicsFragment
import com.jalvovik.Fedup.community.view.fragment.FollowUsersFragment
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import app.databinding.TabPagerBinding
import tabs.attachToViewPager
import tabs.setTabTitles
import base.BaseViewModel

class MyFollowActivity : BaseVbActivity<BaseViewModel, TabPagerBinding>() {

    @JvmField
    var userId = 0

    var isSelf = false

    val fragments = mutableListOf<Fragment>()

    private val agreementViewModel: UserAgreementViewModel by viewModels()

    override fun getLayoutId() = R.layout.tab_pager

    override fun onPreInit() {
        agreementViewModel.agreementResult.observe(this) {
            // If data is null, the result is dropped even when the call succeeded.
            val data = it.data ?: return@observe
            // The dialog opens only on success with is_new_version false; a failure or a true flag
            // shows nothing.
            if (it.isSucces() && !data.is_new_version) {
                showProtocolDialog(data.content)
            }
        }
    }

    override fun initViews() {
        // Compares text forms, so userId 42 counts as self only if the stored id is exactly "42".
        isSelf = userId.toString() == UserPreferences.userId

        titleBar?.setTitle(if (isSelf) R.string.user_attention else R.string.perosnal_de_attention)
        // color resource
        titleBar?.setBackgroundColorRes(R.color.colorCommonBg)
        // The add order fixes the page order: users at index 0, topics at index 1.
        fragments.apply {
            add(FollowUsersFragment.newInstance(userId))
            add(FollowTopicsFragment.newInstance(userId))
        }
        binding.mTabLayout.setTabTitles(StringUtils.getStringArray(R.array.attention_tab))
        binding.mTabLayout.attachToViewPager(binding.viewPager, fragments, this)

        // ask for the community agreement
        agreementViewModel.fetchAgreement(3)
    }


    private fun showProtocolDialog(content: String?) {
        // Null content becomes an empty string, so the dialog still opens.
        ProtocolDialog(this).setProtocolContent(content ?: "")
            .setTitleRes(R.string.community_protocol_title)
            .setOnPositiveClickListener {
                // The positive button logs an event, then shows a message whose callback finishes
                // the activity.
                AnalyticsTracker.getEventTracker()
                    .trackEvent("\u7528\u6237\u672a\u540c\u610f\u5e76\u6388\u6743\u793e\u533a\u534f\u8bae")
                DialogHelper.showCancelableMessage(
                    this,
                    0,
                    getString(R.string.agreement_ok_tip),
                    { finish() },
                    false
                )
            }
            .setOnNegativeClickListener {
                // The negative button reports status for agreement 3 and sets communityAgree
                // locally before logging; the activity stays open.
                agreementViewModel.loadStatus(3)
                UserPreferences.communityAgree = true
                AnalyticsTracker.getEventTracker()
                    .trackEvent("\u7528\u6237\u540c\u610f\u5e76\u6388\u6743\u793e\u533a\u534f\u8bae")
            }
            .showIfHidden()
    }

}
