/*
 * Shows a community user's avatar home page: a collapsing header with the user's picture, name and
 * description, a follow button on other users' pages, and a two-page pager of avatar lists.
 * initViews checks the id, works out whether the page is the viewer's own, builds the pager and
 * header listener, then asks the view model to load the user. The observers set in onPreInit send
 * load results to bindUser and follow results to onFollowToggled. The loaded user is kept in
 * currentUser, which follow taps read and which a successful follow request flips locally. A
 * UseAvatarEvent reloads the user on the viewer's own page.
 */
package com.jalvovik.Fedup.head.view.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import app.databinding.HomeBinding
import app.ui.util.loadImageWithOptions
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnClickListeners
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.event.UseAvatarEvent
import com.jalvovik.Fedup.head.view.fragment.UserAvatarsFragment
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.AppBarStateChangeListener
import com.jalvovik.Fedup.widget.AvatarHomeMenuDialog
import com.jalvovik.core.network.AppException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import community.viewmodel.CommunityUserViewModel2
import community.viewmodel.RecommendViewModel
import router.Router
import request.RequestHelper
import net.elrarix.ApiResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import color.ColorUtils2
import java.util.Vector

class AvatarHomeActivity : BaseVbActivity<CommunityUserViewModel2, HomeBinding>() {

    private val recommendViewModel: RecommendViewModel by viewModels()
    /**
     * Exposed as a plain public field; 0 counts as no user, and initViews closes the screen in
     * that case.
     */
    @JvmField
    var userId = 0
    /**
     * Set once in initViews; it picks the follow button or the left icon, the text5/text6 strings,
     * the fragments' mode and whether avatar events reload.
     */
    var isSelf = false

    /**
     * Holds the two page fragments; the adapter hands back these same instances rather than
     * creating new ones.
     */
    private val fragments = Vector<Fragment>()
    /**
     * Built on the first menu tap and reused for later taps.
     */
    private var menuDialog: AvatarHomeMenuDialog? = null

    override fun isTitleBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_avatar_home
    /**
     * Assigned only in bindUser, so reading it before a load has succeeded throws; the follow tap
     * guards against this with isInitialized.
     */
    lateinit var currentUser: CommunityUser

    override fun initViews() {
        // The empty check keeps the toInt below from running on a missing stored id.
        if (userId == 0 || TextUtils.isEmpty(UserPreferences.getUserId())) {
            finish()
            return
        }
        // For example, userId 42 and a stored id "42" give isSelf true.
        isSelf = userId == UserPreferences.getUserId().toInt()

        AnalyticsTracker.getTracker().trackEvent("进入" + (if (isSelf) "我的" else "他人") + "头像主页")

        // On the own page the follow button text1 is hidden; on another user's page the left icon
        // is hidden and text5/text6 get the other-user strings.
        if (isSelf) {
            binding.text1.visibility = View.GONE
        } else {
            binding.iconLeft.visibility = View.GONE
            binding.text5.setText(R.string.text5_others)
            binding.text6.setText(R.string.text6_others)
        }

        val toolbarParams =
            binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // A top margin equal to the status bar height keeps the toolbar below the status bar
        // inside the collapsing layout.
        toolbarParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        addLoadingObserve(recommendViewModel)

        // Must run after isSelf is set, because each fragment is created with that flag.
        setupViewPager()
        mViewModel.loadCommunityUser(userId)
        if (ThemeManager.isDarkMode()) binding.imageOne.setImageResource(R.mipmap.ic_g_publish_dark)
        // Expanded and in-between states use white icons and hide linearTwo; only the fully
        // collapsed state switches the icons to text_1 and shows linearTwo. Elevation is reset to
        // 0 on every state change.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State
            ) {
                binding.appBar.setElevation(0f)
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    binding.iconRight.setTextColor(Color.WHITE)
                    binding.iconLeft.setTextColor(Color.WHITE)
                    binding.linearTwo.visibility = View.GONE
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    binding.iconRight.setTextColor(
                        ColorUtils2.getColor(
                            this@AvatarHomeActivity,
                            R.color.text_1
                        )
                    )
                    binding.iconLeft.setTextColor(
                        ColorUtils2.getColor(
                            this@AvatarHomeActivity,
                            R.color.text_1
                        )
                    )
                    binding.linearTwo.visibility = View.VISIBLE
                } else {
                    binding.iconRight.setTextColor(Color.WHITE)
                    binding.iconLeft.setTextColor(Color.WHITE)
                    binding.linearTwo.visibility = View.GONE
                }
            }
        })


        bindClickListeners()
    }

    override fun onPreInit() {
        // Both observers are tied to this activity's lifecycle, so results are delivered only
        // while it is active.
        mViewModel.communityUser.observe(this) { result: ApiResult<CommunityUser?> ->
            this.onUserInfoResult(
                result
            )
        }
        recommendViewModel.stringResult.observe(this) { result -> this.onFollowResult(result) }
    }


    private fun onUserInfoResult(result: ApiResult<CommunityUser?>) {
        // handleResult takes a success lambda that binds the user and a failure lambda that shows
        // the error message.
        RequestHelper.handleResult(this, result,
            { m: CommunityUser? ->
                this.bindUser(m)
            },
            { showUserError(it) }
        )
    }

    private fun bindUser(m: CommunityUser?) {
        // A null payload is ignored, so currentUser and the views keep whatever they showed
        // before.
        if (m == null) return
        currentUser = m

        // The same headimg URL fills the avatar, imageFour and the banner.
        loadImageWithPlaceholder(
            binding.avatarImage, m.headimg, R.mipmap.ic_avater_default, 0
        )
        loadImageWithOptions(binding.imageFour, m.headimg)
        loadImageWithPlaceholder(
            binding.bannerImage, m.headimg, R.mipmap.ic_avater_default, 0
        )

        binding.text3.text = m.nickname
        binding.text4.text = m.nickname

        // avatar_frame shows or hides both frame images together.
        binding.imageTwo.visibility = if (m.avatar_frame) View.VISIBLE else View.GONE
        binding.imageThree.visibility = if (m.avatar_frame) View.VISIBLE else View.GONE

        if (!isSelf) {
            updateFollowButton(m.is_follow)
        }

        // The height is read before the text is set and the listener is added first, so the next
        // layout pass reports the height with the description. For example, 40 px before and 100
        // px after adds 60 px to the app bar height.
        if (m.description.length > 0) {
            // 监听 text3 布局完成后的高度变化
            val text3 = binding.text2
            // The variable is named text3 but holds binding.text2.
            val originalHeight = text3.height
            text3.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 移除监听器，避免重复回调
                    text3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 获取新的高度
                    val newHeight = text3.height
                    // 计算高度差
                    val heightDelta = newHeight - originalHeight
                    // 修改 AppBarLayout 的高度
                    val appBarLayout = binding.appBar
                    val layoutParams = appBarLayout.layoutParams
                    layoutParams.height += heightDelta
                }
            })
            // Setting the text is what triggers the layout pass the listener waits for.
            text3.text = m.description
        }
    }

    private fun showUserError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, this)
    }

    private fun onFollowResult(result: ApiResult<String?>) {
        // Any successful string result counts as a completed toggle; its payload is not read.
        RequestHelper.handleResult(this, result,
            { _: String? -> onFollowToggled() },
            { showFollowError(it) }
        )
    }

    private fun onFollowToggled() {
        // The event name is picked from the state before the flip. For example, is_follow 0 logs
        // the follow event, becomes 1, and the button then shows the followed style.
        AnalyticsTracker.getTracker().trackEvent(if (currentUser.is_follow == 0) "用户关注TA" else "用户取消关注TA")
        currentUser.is_follow = if(currentUser.is_follow == 0) 1 else 0
        updateFollowButton(currentUser.is_follow)
    }

    private fun showFollowError(it: AppException) {
        DialogHelper.showSizedMessage(0, it.errorMsg, this)
    }

    /**
     * 0 means not followed; any other value gets the followed style.
     */
    private fun updateFollowButton(isFollowed: Int) {

        val followButton = binding.text1
        if (isFollowed == 0) {
            // 未关注
            followButton.setBackgroundResource(R.drawable.btn_follow)
            followButton.setTextColor(Color.WHITE)
            followButton.setText(R.string.follow)
        } else {
            // 已关注
            followButton.setBackgroundResource(R.drawable.btn_followed)
            followButton.setTextColor(
                ColorUtils2.getColor(
                    followButton.context, R.color.text_em
                )
            )
            followButton.setText(R.string.followed)
        }
    }

    private fun bindClickListeners() {
        // All five ids share one handler, onViewClick, which branches on the view id.
        setOnClickListeners(
            this,
            arrayOf(
                R.id.back_button,
                R.id.text1,
                R.id.icon_right,
                R.id.ll_user_avatar,
                R.id.ll_follow_avatar
            )
        ) { view: View -> this.onViewClick(view) }
    }

    private fun onViewClick(v: View) {
        val id = v.id

        // Each branch returns, so one tap runs at most one branch.
        if (id == R.id.back_button) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        if (id == R.id.text1) {
            // Until a load has bound currentUser there is no follow state to act on, so the tap
            // does nothing. Unfollowing asks for confirmation first, while following is sent at
            // once; both results reach onFollowToggled through stringResult.
            if (!::currentUser.isInitialized) return
            if (currentUser.is_follow == 1) {
                DialogHelper.showDialog(
                    this,
                    getString(R.string.unfollow_dialog_title),
                    getString(R.string.unfollow_dialog_content),
                    getString(R.string.unfollow_dialog_confirm)
                ) {
                    recommendViewModel.loadUserName(
                        userId
                    )
                }
                // This event is logged when the dialog opens, before the user confirms or cancels.
                AnalyticsTracker.getTracker().trackEvent("点击取消关注用户")
            } else {
                recommendViewModel.loadTitle(userId)
                AnalyticsTracker.getTracker().trackEvent("点击关注用户")
            }
            return
        }

        if (id == R.id.icon_right) {
            // A one-element array lets the item click listener hand the chosen index to the
            // dismiss listener, so navigation runs after the popup has closed. -1 means no item
            // was chosen, and each dismiss sets it back.
            val selectedMenuIndex = intArrayOf(-1)
            // The listeners capture the array from the tap that builds the dialog; later taps
            // reuse that dialog and its array.
            if (menuDialog == null) {
                menuDialog = AvatarHomeMenuDialog(this)
                    .setMenus(Constant.MenuConfig.INSTANCE.fifthMenus)
                    .setAnimationGravity(Gravity.BOTTOM or Gravity.LEFT)
                    .setOnMenuItemClickListener { _, _, index ->
                        selectedMenuIndex[0] = index
                        menuDialog?.dismiss()
                    }
                menuDialog!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // Only menu index 0 leads anywhere, to the usage records page; other
                        // indexes just close the popup.
                        if (selectedMenuIndex[0] == 0) {
                            Router.build("/head/usage_records")
                                ?.navigate(this@AvatarHomeActivity)
                            AnalyticsTracker.getTracker().trackEvent("点击使用记录进入使用记录页面")
                        }
                        selectedMenuIndex[0] = -1
                    }
                })
            }
            menuDialog?.showAnchoredTo(binding.iconRight)
            return
        }

        if (id == R.id.ll_user_avatar) {
            // Tab taps highlight and switch pages here, while the page callback in setupViewPager
            // re-applies the same highlight, so swipes update the tabs too.
            highlightTab(binding.linearOne, binding.linearThree)
            binding.viewPager.setCurrentItem(0)
            return
        }

        if (id == R.id.ll_follow_avatar) {
            highlightTab(binding.linearThree, binding.linearOne)
            binding.viewPager.setCurrentItem(1)
        }
    }

    private fun setupViewPager() {
        // Page 0 and page 1 get the same user and isSelf, differing only in the second argument,
        // which matches their position.
        fragments.add(UserAvatarsFragment.newInstance(userId, 0, isSelf))
        fragments.add(UserAvatarsFragment.newInstance(userId, 1, isSelf))

        val count = fragments.size

        // With two pages the limit is 1, so the page not on screen stays alive.
        binding.viewPager.setOffscreenPageLimit(count - 1)
        binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getItemCount(): Int {
                return count
            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    highlightTab(binding.linearOne, binding.linearThree)
                } else {
                    highlightTab(binding.linearThree, binding.linearOne)
                }
            }
        })
    }

    /**
     * Only direct TextView children are recoloured: text_2 on the active tab and text_em on the
     * inactive one, along with the selected or default background.
     */
    private fun highlightTab(active: LinearLayout, inactive: LinearLayout) {
        active.setBackgroundResource(R.drawable.shape_avatar_type_selected)
        for (child in active.children) {
            if (child is TextView) {
                child.setTextColor(ColorUtils2.getColor(this, R.color.text_2))
            }
        }

        inactive.setBackgroundResource(R.drawable.shape_avatar_type_default)
        for (child in inactive.children) {
            if (child is TextView) {
                child.setTextColor(ColorUtils2.getColor(this, R.color.text_em))
            }
        }
    }

    /**
     * Runs on the main thread. On the viewer's own page it reloads the user, and the result
     * reaches bindUser through the communityUser observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UseAvatarEvent(event: UseAvatarEvent) {
        if (!this.isSelf) return
        mViewModel.loadCommunityUser(userId)
    }


}
