/*
 * Shows red envelope entries from HomepageViewModel.banners. onPreInit registers an observer that
 * fills the list or switches to an empty state, and onResume asks the view model to load again
 * each time the screen comes back. Tapping an entry opens the publish route with that entry as
 * "complaint_order_id", which the publish activity's injector reads into orderNo. When that screen
 * returns RESULT_OK this activity finishes. The standard title bar is off, and a custom top frame
 * with a back icon takes its place.
 */
package com.jalvovik.Fedup.roast.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.databinding.EmptyStateScrollBinding
import app.homepage.viewmodel.HomepageViewModel
import com.jalvovik.Fedup.roast.adapter.RedBagListAdapter
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.core.widget.AgreementUrl
import com.gyf.immersionbar.ImmersionBar
import router.Router

class RoastRedBagListActivity : BaseVbActivity<HomepageViewModel, EmptyStateScrollBinding>() {

    companion object {
        /**
         * Passed when navigating to the publish screen and matched again in onActivityResult.
         */
        const val REQUEST_CODE = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.empty_state_scroll
    }

    private val adapter = RedBagListAdapter(arrayListOf())


    /**
     * With the title bar disabled, the top frame is pushed below the status bar instead.
     */
    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
                .titleBarMarginTop(viewBinding.topFrame)
    }

    override fun initViews() {
        // Picks one of two animation files by locale and ties playback to this activity's
        // lifecycle.
        viewBinding.loadingAnimation.setLocalizedAnimation("RewardsCN.json", "RewardsEN.json").bindAnimationToLifecycle(this)
        viewBinding.itemList.setupRecyclerViewDefault(adapter.apply {
            setOnItemClickListener { _, _, position ->
                val orderNo = data[position] as String
                Router.build("/community/publish")?.withString("complaint_order_id", orderNo)
                        ?.navigate(this@RoastRedBagListActivity, REQUEST_CODE)
            }
        })
        viewBinding.iconView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setOnClickListeners(arrayOf(R.id.tv_activity_rules)) {
            // Opens the rules page through the web route, with the URL built from a fixed host
            // plus the RED_ENVELOPE agreement path.
            Router.build("/login/web")
                    ?.withString("url", "https://mini.example/web/${AgreementUrl.RED_ENVELOPE.url}")
                    ?.navigate(this)
        }
    }


    override fun onPreInit() {
        viewModel.banners.observe(this) {
            // A null or empty list shows the empty view, clears the data, drops the list
            // background and hides the animation and footer.
            if (it.red_envelopes.isNullOrEmpty()) {
                adapter.setEmptyView(
                        CommunityEmptyView(this)
                                .setEmptyType(8)
                                .setDescriptionColor(Color.WHITE)
                                .setEmptyBackgroundColor(Color.TRANSPARENT))
                adapter.setNewInstance(null)
                viewBinding.itemList.setBackgroundResource(0)
                viewBinding.loadingAnimation.visibility = View.GONE
                viewBinding.footerText.visibility = View.GONE
            } else {
                // This branch replaces the list but does not touch the visibility changed in the
                // empty branch.
                adapter.setList(it.red_envelopes)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Finishes only for the publish request and only when it reports RESULT_OK; super is
        // called in every case.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first display and the return from the publish
        // screen.
        viewModel.loadBanner()
    }
}
