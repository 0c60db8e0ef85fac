/*
 * Shows one community user's profile page and adapts it to whether that user is the signed-in
 * user. initViews reads the target id from the launching intent, sets isSelf, configures the
 * header and builds the article tabs; onResume then asks the main view model to load the profile.
 * The communityUser observer fills the header and assigns mUser, which the click handlers, the
 * follow toggle and the share actions all read. Follow, unfollow and hide requests go through two
 * extra view models whose results come back through their own observers.
 */
package com.jalvovik.Fedup.community.view.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.community.view.fragment.ArticleListFragment
import com.jalvovik.Fedup.community.view.fragment.ArticlesFragment
import com.jalvovik.Fedup.community.view.widget.ShareUserView
import com.jalvovik.Fedup.community.view.widget.TalentNumDialog
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity
import com.jalvovik.Fedup.util.DialogHelper as DialogUtils
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.widget.AppBarStateChangeListener
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.MenuDialog
import com.jalvovik.core.widget.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.databinding.ActivityCommunityUserBinding
import language.isEnglish
import request.parseState
import com.jalvovik.Fedup.widget.guide.GuideComponent
import app.common2.AnalyticsTracker as Analytics
import app.common2.ResourceHelper
import org.greenrobot.eventbus.EventBus
import router.Router
import app.strings.defaultIfEmpty
import tabs.bindViewPager
import toast.showToast
import helper.BadgeHelper
import helper.NumberFormatter
import community.viewmodel.CommunityUserViewModel2
import community.viewmodel.RecommendViewModel
import community.viewmodel.ReportViewModel
import app.ui.util.loadImage
import app.ui.util.setOnClickListeners

/**
 * Base class type parameters supply the main view model (viewModel) and the view binding (binding)
 * used throughout.
 */
class CommunityUserActivity :
    BaseVbActivity<CommunityUserViewModel2, ActivityCommunityUserBinding>() {

    /** 用户 ID */
    @JvmField
    var userId: Int = 0

    /** 返回时是否跳转到 /login/main */
    @JvmField
    var returnToLogin: Boolean = false

    /** 是否查看自己的主页 */
    private var isSelf: Boolean = false

    /**
     * Created lazily on the first menu tap and kept for later taps; its item set is fixed by
     * isSelf at that first tap.
     */
    private var moreMenu: MenuDialog? = null
    /**
     * Holds the last successfully loaded profile; its is_follow is flipped locally after each
     * follow or unfollow result instead of reloading.
     */
    private lateinit var mUser: CommunityUser

    /**
     * Its stringResult carries the outcome of both the follow and the unfollow request.
     */
    private val followViewModel: RecommendViewModel by viewModels()
    /**
     * Its toastMessage result ends this screen, whichever path sent the hide request.
     */
    private val uninterestedViewModel: ReportViewModel by viewModels()
    /**
     * Index 0 is always an ArticleListFragment, which onActivityResult relies on; the list holds 2
     * entries, or 3 on the user's own page.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Stays -1 until an item of the other-user menu is tapped; the hide result reads it to decide
     * whether to show a toast.
     */
    private var menuPosition: Int = -1 //当前选中的菜单
    /**
     * One flag per tab, 0 until that tab is first selected; initTabs appends a third slot when a
     * third fragment is added, so it matches fragments.size.
     */
    private val tabLoaded = arrayListOf(0, 0) //是否加载过
    /**
     * Indexed by tab position only to build the analytics event name.
     */
    private val tabTitles = arrayOf("文章", "收藏", "点赞")

    override fun getLayoutId(): Int = R.layout.main_activity

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    // region Lifecycle
    private fun initUser() {
        // Must run before isSelf is computed and before initTabs, since both use userId.
        parseUserIdFromIntent(intent)
        // If the stored id does not parse as an Int, isSelf stays false and no entry event is
        // logged.
        val currentUserId = UserPreferences.getUserId().toIntOrNull()
        if (currentUserId != null) {
            isSelf = userId == currentUserId
            Analytics.getInstance().onEvent(if (isSelf) "进入我的主页" else "进入他人主页")
        }
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().titleBar(binding.appBarLayout)
    }

    /**
     * Order matters: initUser sets userId and isSelf, which the view toggles below and initTabs
     * depend on.
     */
    override fun initViews() {
        initUser()
        // Another user's page hides the edit and score entries; the user's own page hides the
        // follow button.
        if (!isSelf) {
            binding.labelTen.text = getString(R.string.follow_tip_5)
            binding.labelOne.visibility = View.GONE
            binding.settingsIconFont.visibility = View.GONE
            binding.labelTwo.setText(R.string.complaint04)
        } else {
            binding.rightIconFont.visibility = View.GONE
            binding.labelTwo.setText(R.string.complaint04)
        }

        // The toolbar turns white and the pinned tab row appears only when the header is fully
        // collapsed; expanded and intermediate states both keep it transparent with the row
        // hidden.
        val appBarStateChangeListener: AppBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Reset on every state change.
                binding.appBarLayout.elevation = 0F
                if (state === State.EXPANDED) {
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT) // 展开状态
                    binding.tabRowFive.visibility = View.GONE
                } else if (state === State.COLLAPSED) {
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@CommunityUserActivity, R.color.white)) // 折叠状态
                    binding.tabRowFive.visibility = View.VISIBLE
                } else {
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT) // 中间状态
                    binding.tabRowFive.visibility = View.GONE
                }
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)

        // initTabs adds to fragments and tabLoaded without clearing them, so it is called only
        // here, once per activity instance.
        initTabs()
    }

    override fun initListeners() {
        setOnClickListeners(
            R.id.backIcon,
            R.id.right_icon,
            R.id.label_four,
            R.id.label_five,
            R.id.settings_icon_font,
            R.id.label_one,
            R.id.menu_icon_font,
            R.id.notifyIcon,
            R.id.profile_avatar,
            R.id.tab_row_four
        ) {
            // Until the profile has loaded there is no mUser for the avatar, share, score and
            // follow buttons to act on, so their taps do nothing.
            if (!::mUser.isInitialized && it.id in intArrayOf(R.id.profile_avatar, R.id.notifyIcon, R.id.settings_icon_font, R.id.right_icon)) return@setOnClickListeners
            when (it.id) {
                R.id.profile_avatar -> {
                    val headimg = mUser.headimg
                    // A null or empty avatar URL opens nothing.
                    if (!headimg.isNullOrEmpty()) {
                        Router.build("/community/view_avatar")
                            ?.withString("imageUrl", mUser.headimg)
                            ?.withBoolean("isMe", isSelf)?.withInt("user_id", userId)
                            ?.start(this, false)
                    }
                }

                R.id.menu_icon_font -> {
                    // Built once, so both branches run only on the first tap.
                    if (moreMenu == null) {
                        moreMenu = if (isSelf) {
                            MenuDialog(this)
                                .setMenus(Constant.MenuConfig.thirdMenus)
                                .setAlignment(Gravity.BOTTOM or Gravity.LEFT)
                                .setItemClickListener { adapter, view, position ->
                                    moreMenu?.dismiss()
                                    // Menu items are matched by comparing the resolved title of
                                    // the tapped entry with string resources, so changing a
                                    // titleResId in thirdMenus means updating the matching
                                    // comparison here.
                                    val title02 = getString(Constant.MenuConfig.thirdMenus[position].titleResId)
                                    if (title02 == getString(R.string.uninterested01)) {
                                        Router.build("/community/uninterested")?.navigate(this)
                                        Analytics.getInstance().onEvent("点击不感兴趣按钮进入不感兴趣管理列表")
                                    } else if (title02 == getString(R.string.common_privacy_settings)) { //隐私设置
                                        Router.build("/community/privacy_switch")?.navigate(this)
                                    } else if (title02 == getString(R.string.common_privacy_topics)) { //消息设置
                                        Router.build("/community/message_switch")?.navigate(this)
                                        Analytics.getInstance().onEvent("点击通知设置进入通知设置页")
                                    } else if (title02 == getString(R.string.common_privacy_low)) { //通讯录好友
                                        Router.build("/community/find_friends")
                                            ?.withInt("user_id", userId)
                                            ?.navigate(this)
                                    } else if (title02 == getString(R.string.common_cancel4)) { //浏览历史记录
                                        Router.build("/community/browsing_history")?.navigate(this)
                                        Analytics.getInstance().onEvent("点击浏览记录进入浏览记录页")
                                    }
                                }
                        } else {
                            MenuDialog(this)
                                .setMenus(Constant.MenuConfig.fourthMenus)
                                .setAlignment(Gravity.BOTTOM or Gravity.LEFT)
                                .setItemClickListener { adapter, view, position ->
                                    menuPosition = position
                                    moreMenu?.dismiss()
                                    // Same title-matching dispatch as the own-page menu, but over
                                    // fourthMenus.
                                    val title01 = getString(Constant.MenuConfig.fourthMenus[position].titleResId)
                                    if (title01 == getString(R.string.uninterested02)) {
                                        val title = ResourceHelper.getString5(R.string.uninterested08)
                                        val cancel = getString(R.string.cancel)
                                        val confirm = getString(R.string.confirm)
                                        // The hide request is sent only after the user confirms;
                                        // its result is handled by the toastMessage observer,
                                        // which finishes this activity.
                                        DialogUtils.showConfirmDialog(this, title, confirm, cancel) {
                                            uninterestedViewModel.hideReport(userId)
                                        }
                                    } else if (title01 == "举报TA") {
                                        showMoreMenu()
                                    } else if (title01 == getString(R.string.common_more_share) && ::mUser.isInitialized) {
                                        if (mUser.deactivation != 0) {
                                            showToast(R.string.common_privacy_lows)
                                        } else {
                                            val shareUserView = ShareUserView(this)
                                            shareUserView.setUserInfo(mUser)
                                        }
                                        Analytics.getInstance().onEvent("点击分享用户按钮")
                                    }
                                }
                        }
                    }
                    // Reopens the cached menu on every tap.
                    moreMenu?.showAtAnchor(binding.divider)
                }

                // Reached only after mUser is set, because of the guard above.
                R.id.notifyIcon -> {  //分享
                    ShareHelper.shareProfile(
                        this,
                        mUser.keyid,
                        mUser.nickname,
                        mUser.headimg
                    )
                    Analytics.getInstance().onEventWithParams("点击分享用户按钮", hashMapOf("昵称" to mUser.nickname))
                }

                R.id.label_five -> {
                    Router.build("/community/fans")?.withInt("user_id", userId)?.navigate(this)
                    val msg = if (isSelf) {
                        "点击进入我的粉丝列表"
                    } else {
                        " 点击进入TA的粉丝列表"
                    }
                    Analytics.getInstance().onEvent(msg)
                }

                R.id.label_four -> {
                    val path = "/community/my_follow"
                    Router.build(path)?.withInt("user_id", userId)?.navigate(this)

                    val msg = if (isSelf) {
                        "点击进入我的已关注列表"
                    } else {
                        "点击进入TA的已关注列表"
                    }
                    Analytics.getInstance().onEvent(msg)
                }

                R.id.tab_row_four -> {
                    val title = getString(R.string.common_privacy_open)
                    val content = getString(R.string.common_privacy_dtl)
                    val confirm = getString(R.string.common_more_about)
                    DialogUtils.showInfoDialog(this, 1, title, content, confirm)
                }

                // Counts come from the loaded profile, and the score shown is whatever text
                // labelTwo currently holds.
                R.id.settings_icon_font -> {
                    val talentNumDialog = TalentNumDialog(this)
                    talentNumDialog.setOutsideDismiss(false)
                    val liked = mUser.liked
                    val collection = mUser.collection_num
                    val articles = mUser.article_count
                    talentNumDialog.setTalentData(liked, collection, articles)
                    val scoreStr = binding.labelTwo.text
                    talentNumDialog.setTalentValue(scoreStr)
                    talentNumDialog.showPopup()
                    Analytics.getInstance().onEvent("点击显示达人值详情")
                }

                R.id.backIcon -> onBackPressed()

                R.id.label_one -> {
                    Router.build("/community/edit_info")?.navigate(this)
                    Analytics.getInstance().onEvent("点击编辑资料按钮进入编辑资料页")
                }

                R.id.right_icon -> {
                    // With is_follow 1 the request waits for confirmation; otherwise it is sent at
                    // once. Either result lands in the stringResult observer, which flips
                    // is_follow.
                    if (mUser.is_follow == 1) {
                        val title = getString(R.string.common_confirm_76)
                        val cancel = getString(R.string.cancel)
                        val confirm = getString(R.string.confirm)
                        DialogUtils.showConfirmDialog(this, title, confirm, cancel) {
                            followViewModel.loadUserName(userId)
                        }
                        Analytics.getInstance().onEvent("点击取消关注用户")
                    } else {
                        followViewModel.loadTitle(userId)
                        Analytics.getInstance().onEvent("点击关注用户")
                    }
                }
            }
        }
    }
    // endregion Lifecycle

    // region TabLayout 辅助方法

    fun initTabs() {
        // userId must already be set by initUser, since each fragment is created with it.
        fragments.add(ArticleListFragment.newInstance(userId))
        fragments.add(ArticlesFragment.newInstance(-4, 0, userId))
        // The third tab exists only on the user's own page, and its tabLoaded slot is added
        // alongside it.
        if (isSelf) {
            fragments.add(ArticlesFragment.newInstance(-5, 0, userId))
            tabLoaded.add(0)
        }
        setupTabLayout()
    }

    fun setupTabLayout() {
        val tabSize = fragments.size
        for (i in 0 until tabSize) {
            // Titles come from R.array.tabs by index, so that array needs at least as many entries
            // as fragments, 2 or 3.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(StringUtils.getStringArray(R.array.tabs)[i]))
        }
        // The callback logs a tab's event only on the first selection of that position: the flag
        // goes from 0 to 1 and later selections skip it.
        bindViewPager(binding.tabLayout, binding.viewPager, fragments, this) { pager, position ->
            if (tabLoaded[position] == 0) {
                val msg = "点击进入${tabTitles[position]}列表"
                Analytics.getInstance().onEvent(msg)
                tabLoaded[position] = 1
            }
        }
    }
    // endregion TabLayout 辅助方法

    // region Observers
    override fun initObservers() {
        // Fires after every refreshUserInfo call, including each onResume, so all the setup below
        // runs again on each reload.
        viewModel.communityUser.observe(this) {
            parseState(it, { word ->
                if (word == null) return@parseState
                binding.labelSeven.text = word.nickname
                binding.labelEight.text = word.nickname
                binding.labelEleven.text = "ID：${word.uid}"
                // Builds the location line. Country is skipped when its id is 1, province is
                // skipped when it has the same name as the city, and in English each part is
                // preceded by a space. Example: English, country "A" with id 2, province "B", city
                // "C" gives " A B C", trimmed to "A B C"; if the province is also named "C", the
                // result is "A C".
                val profile = StringBuffer()
                if (word.country?.id != 1) {
                    profile.append(word.country?.name ?: "")
                }
                if (word.province?.name != word.city?.name) {
                    profile.append(if (isEnglish(this)) " " else "")
                    profile.append(word.province?.name ?: "")
                }
                profile.append(if (isEnglish(this)) " " else "")
                profile.append(word.city?.name ?: "")
                binding.headerTitle.text = profile.trim()
                // A non-empty location shows tabRowOne; an empty one shows headerSubtitle instead.
                if (!TextUtils.isEmpty(profile.trim())) {
                    binding.tabRowOne.visibility = View.VISIBLE
                } else {
                    binding.headerSubtitle.visibility = View.VISIBLE
                }
                // Falls back to the count_24 string when ip_from is empty.
                binding.labelThree.text = getString(R.string.address) + defaultIfEmpty(word.ip_from, getString(R.string.count_24))
                binding.labelFour.text = NumberFormatter.format(word.follow_count)
                binding.labelFive.text = NumberFormatter.format(word.fans_count)
                // The third counter is the sum of collection_num and liked, so 3 and 4 show as the
                // formatted 7.
                binding.labelSix.text = NumberFormatter.format(word.collection_num + word.liked)
                if (word.description.isNotEmpty()) {
                    val ablv = binding.labelTen
                    // Height is captured before the new text is set; the one-shot listener below
                    // then adds the difference. Example: 40 before and 100 after wrapping grows
                    // the app bar by 60.
                    val height = ablv.height
                    // 简介换行后按新增高度撑高 AppBarLayout
                    ablv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on the first callback, so each load adjusts the height only
                            // once.
                            ablv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val layoutParams = binding.appBarLayout.layoutParams
                            layoutParams.height = layoutParams.height + ablv.height - height
                        }
                    })
                    ablv.text = word.description
                }
                BadgeHelper.showVipBadge(binding.coverImage, word.user_category)
                BadgeHelper.showVipBadge(binding.backgroundImage, word.user_category)
                binding.profileAvatar.loadImage(word.headimg, R.mipmap.default_avatar)
                binding.userAvatar.loadImage(word.headimg, R.mipmap.default_avatar)
                binding.menuIcon.visibility = if (word.avatar_frame) View.VISIBLE else View.GONE
                binding.notifyIcon.visibility = if (word.avatar_frame) View.VISIBLE else View.GONE
                if (word.sex == 1) {
                    binding.searchIcon.setImageResource(R.mipmap.common_male_mini)
                } else if (word.sex == 2) {
                    binding.searchIcon.setImageResource(R.mipmap.common_female_mini)
                }
                updateFollowButton(word.is_follow)
                // A uid of zero or less hides the ID, the sex icon and the location rows,
                // including any row made visible above.
                if (word.uid <= 0) {
                    binding.labelEleven.visibility = View.GONE
                    binding.searchIcon.visibility = View.GONE
                    binding.tabRowFour.visibility = View.GONE
                    binding.tabRowOne.visibility = View.GONE
                    binding.headerSubtitle.visibility = View.GONE
                }
                // Runs on every successful load, but shows nothing after the guide preference has
                // been cleared by a dismissal.
                showAvatarGuide()
                // mUser is lateinit and is assigned only here, after a successful load. The click
                // handlers that read it wait for it, and the follow observer runs only after a
                // follow tap.
                mUser = word
            }, {
                DialogUtils.showMessage(0, it.errorMsg, this)
            })
        }
        // Only a follow tap can trigger this, and that tap requires mUser to be set.
        followViewModel.stringResult.observe(this) {
            parseState(it, { toast ->
                val msg = if (mUser.is_follow == 0) {
                    "用户关注TA"
                } else {
                    "用户取消关注TA"
                }
                // The event name is chosen from the state before the flip, so it describes the
                // action just completed.
                Analytics.getInstance().onEvent(msg)
                // 0 becomes 1, and any other value becomes 0.
                mUser.is_follow = if (mUser.is_follow == 0) 1 else 0
                updateFollowButton(mUser.is_follow)
            }, { error ->
                DialogUtils.showMessage(0, error.errorMsg, this)
            })
        }
        // Both the confirm dialog in the other-user menu and the report bottom sheet send
        // hideReport, so either path ends here.
        uninterestedViewModel.toastMessage.observe(this) {
            parseState(it, { word ->
                Analytics.getInstance().onEvent("用户设置对TA不感兴趣")
                // Sent on the default EventBus so that other subscribers can update their article
                // lists.
                EventBus.getDefault().post(CommunityArticleUpdateEvent(null, 2))
                // Position 1 is the last tapped item of the other-user menu; the report path
                // leaves menuPosition as it was.
                if (menuPosition == 1) {
                    showToast(R.string.common_privacy_g)
                }
                // The screen closes once the request succeeds.
                finish()
            }, { error -> DialogUtils.showMessage(0, error.errorMsg, this) })
        }
    }
    // endregion

    // region Helpers
    fun showMoreMenu() {
        // Whichever complaint type is picked, the same confirmation follows, and confirming sends
        // the same hideReport as the menu path.
        val bottomSheetDialog = BottomSheetDialog(this) { dialog, s, position ->
            val title = ResourceHelper.getString5(R.string.other_undisplay_degree)
            val cancel = getString(R.string.cancel)
            val confirm = getString(R.string.confirm)
            DialogUtils.showConfirmDialog(this, title, confirm, cancel) {
                uninterestedViewModel.hideReport(userId)
            }
        }
        bottomSheetDialog.setTitleVisibility(true, true)
        bottomSheetDialog.setData(Constant.MenuConfig.complaintTypes)
    }

    /**
     * Its result arrives through the communityUser observer.
     */
    fun refreshUserInfo() {
        viewModel.loadCommunityUser(userId)
    }

    /**
     * 0 gives the filled style with the R.string.follow label; any other value gives the outlined
     * style.
     */
    fun updateFollowButton(isFollow: Int) {
        binding.rightIconFont.run {
            if (isFollow == 0) {
                setBackgroundResource(R.drawable.common_egg)
                setTextColor(Color.WHITE)
                text = getString(R.string.follow)
            } else {
                setBackgroundResource(R.drawable.common_egg_tiny)
                setTextColor(ContextCompat.getColor(this.context, R.color.btn_color))
                text = getString(R.string.article_more_14)
            }
        }
    }

    /**
     * 显示头像引导视图（仅首次进入 + 自己主页）。
     */
    fun showAvatarGuide() {
        // Shown only on the user's own page while the stored preference allows it.
        if (isSelf && UserPreferences.shouldShowAvatarGuide()) {
            val builder = GuideBuilder()
                .setTargetView(binding.profileAvatar)
                .setAlpha(153)
                .setHighTargetGraphStyle(1)
                .addComponent(GuideComponent())

            builder.setGuideListener(object : GuideBuilder.GuideListener {
                override fun onShown() {
                    Analytics.getInstance().onEvent("社区我的主页出现头像引导视图")
                }

                // Clearing the preference here stops the guide from showing again on later
                // reloads; the welcome avatar screen opens right after.
                override fun onDismiss() {
                    Analytics.getInstance().onEvent("用户已知晓头像引导视图")
                    UserPreferences.setShowAvatarGuide(false)
                    WelcomeAvatarActivity.start(this@CommunityUserActivity)
                }
            })

            builder.createGuide().show(this)
        }
    }

    /** 从 Intent data 的 query 参数 "ud" 中解析 userId，返回是否需要刷新 */
    private fun parseUserIdFromIntent(intent: Intent?): Boolean {
        // A null intent returns true, so the caller refreshes.
        if (intent != null) {
            val oldUserId = userId
            val data = intent.data
            if (data != null) {
                val userIdStr = data.getQueryParameter("ud")
                val userIdValue = userIdStr?.toIntOrNull()
                if (userIdValue != null) {
                    userId = userIdValue
                }
            }
            // A missing or non-numeric "ud" leaves userId as it was and returns false. Example:
            // userId 0 with "ud=42" becomes 42 and returns true; a second intent with "ud=42"
            // returns false and causes no reload.
            return userId != oldUserId
        }
        return true
    }
    // endregion Helpers

    // region Activity overrides
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the profile only when the new intent named a different user.
        if (parseUserIdFromIntent(intent)) {
            refreshUserInfo()
        }
    }

    override fun onBackPressed() {
        // When set, the login route is opened with currentIndex 1 and clear-top, and the normal
        // back handling below still runs.
        if (returnToLogin) {
            Router.build("/login/main")
                ?.withInt("currentIndex", 1)
                ?.withClearTop()
                ?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Reloads before super.onResume, so returning from edit or list screens shows fresh counts and
     * follow state.
     */
    public override fun onResume() {
        refreshUserInfo()
        super.onResume()
    }

    public override fun onDestroy() {
        // Drops the fragment references and the cached menu when the activity is destroyed.
        fragments.clear()
        moreMenu = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with RESULT_OK refreshes the list; any other result passes straight
        // to super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (fragments.isNotEmpty()) {
                // The first fragment is the user's article list, as added first in initTabs.
                val fragment = fragments[0]
                if (fragment is ArticleListFragment) {
                    fragment.refreshList()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    // endregion Activity overrides
}
