/*
 * Shows the home tab: a banner carousel, rotating statistic lines, a flight-number search with a
 * saved history and a date picker, and buttons that open other screens through Router. initView
 * sets up the animations, history tags, statistics and focus handling, and afterInit registers the
 * click handlers. Results come back through the view model observers in createObserver. Three
 * pieces of state link the methods. redEnvelopes is shared between the banners observer and
 * showRedBagDialog. shouldClearInput is shared between the search button and onResume.
 * flightNumHistory is shared between loadFlightNumHistory, searchFlight and the tag click
 * listener.
 */
package com.jalvovik.Fedup.homepage.view.fragment

import app.databinding.MainPageBinding
import app.adapter.BannerImageAdapter
import app.homepage.viewmodel.HomepageViewModel
import app.integral.IntegralTaskViewModel
import language.isEnglishLanguage
import request.parseState
import app.strings.fromHtmlCompat
import app.ui.util.getEditText
import app.ui.util.getTextViewText
import app.ui.util.setOnFragmentClickListeners
import app.mine.viewmodel.UserInfoViewModel
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.view.TimePickerView
import com.jalvovik.Fedup.MainActivity
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.ext.applyPopupDefaults
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.setupTagAdapter
import com.jalvovik.Fedup.homepage.model.BannerData
import com.jalvovik.Fedup.homepage.view.activity.WelcomeAIActivity
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.OpenNotificationDialog
import com.jalvovik.Fedup.widget.PasswordTransformationMethod2
import com.jalvovik.Fedup.widget.RedBagDialog
import com.jalvovik.Fedup.widget.share.ShareType
import com.jalvovik.core.model.ShareData
import com.jalvovik.core.widget.guideview.GuideBuilder
import router.Router
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.DateHelper
import app.common2.KeyValueStore
import com.bigkoo.pickerview.builder.TimePickerBuilder as PickerDialogBuilder
import me.jessyan.autosize.utils.AutoSizeUtils
import app.base.ui.BaseBindingViewModelFragment
import toast.showToast
import androidx.core.app.NotificationManagerCompat
import razerdp.basepopup.BasePopupWindow
import color.ColorUtils2
import com.jalvovik.Fedup.widget.guide.GuideComponent2
import java.util.Calendar

/**
 * The main view model is HomepageViewModel. The hooks overridden below (initView, afterInit,
 * lazyLoadData, createObserver, dismissLoading) are called by the base fragment.
 */
class HomePageFragment :
    BaseBindingViewModelFragment<HomepageViewModel, MainPageBinding>() {

    companion object {
        fun newInstance(): HomePageFragment = HomePageFragment()
    }

    /**
     * Both extra view models are scoped to this fragment, and the getters below only rename them.
     * The first read of a getter creates its instance.
     */
    private val bannerViewModelLazy by viewModels<IntegralTaskViewModel>()
    private val flightViewModelLazy by viewModels<UserInfoViewModel>()

    /**
     * Used only to record a banner view when a banner is clicked.
     */
    private val bannerViewModel: IntegralTaskViewModel
        get() = bannerViewModelLazy

    /**
     * Used only in lazyLoadData, and its result is not observed here.
     */
    private val flightViewModel: UserInfoViewModel
        get() = flightViewModelLazy

    /**
     * Built on the first date tap and reused after that, so the date range is fixed at the moment
     * of that first tap.
     */
    private var datePicker: TimePickerView? = null

    // 后台返回的红包列表
    private var redEnvelopes: List<String>? = null

    /**
     * These strings are HTML, rendered through fromHtmlCompat in showStatsViews, and the font tag
     * colours the key figure. showStatsViews picks this list or the English one by app language.
     */
    private val chineseStats = arrayListOf(
        "历史最高投诉获赔金额高达<font color='#418fea'>10万元</font>人民币",
        "受理全球超过<font color='#418fea'>140家</font>航空公司的投诉",
        "相比自行投诉，Flyclaim可<font color='#418fea'>大幅提高</font>理赔成功率",
    )

    private val englishStats = arrayListOf(
        "The highest compensation amount in history is as high as <font color='#418fea'>CNY 100,000</font>",
        "We complained to <font color='#418fea'>140</font> airlines worldwide",
        "Flyclaim can <font color='#418fea'>greatly improve</font> the success rate of claims",
    )

    // 航班号历史记录
    private val flightNumHistory = ArrayList<String>()

    // onResume 时是否清空输入框
    private var shouldClearInput: Boolean = true

    // 是否允许弹出红包弹窗
    private var redBagEnabled = true

    // 广告位点击事件名
    private val bannerClickEvent = "点击广告位"

    override fun layoutId(): Int = R.layout.main_page

    override fun initView() {
        // 判断播放哪个动画
        val topLottieAnim = binding.ivNoticeAnim
        // Chooses between the two animation assets and ties playback to this fragment's lifecycle.
        topLottieAnim.setLocalizedAnimation("index_cn.json", "index_en.json")
            .bindAnimationToLifecycle(this)

        binding.etSearch.transformationMethod = PasswordTransformationMethod2()

        // 加载航班历史数据
        loadFlightNumHistory()

        // 加载数据指标
        showStatsViews()

        // 设置监听
        setupListeners()
    }

    override fun afterInit() = initListener()

    fun initListener() {
        // Every id here is routed to the single handler below. An id with no branch there only
        // clears the search focus.
        val list = arrayOf(
            R.id.tv_complaint_guide,
            R.id.tv_travel_guide,
            R.id.tv_travel_case,
            R.id.et_date_title,
            R.id.ll_attention, R.id.bt_search,
            R.id.ic_ai, R.id.ll_friends, R.id.ll_receive_red_bag, R.id.bt_points
        )

        // After any handled click the search field loses focus, and the focus listener then hides
        // the history tags.
        setOnFragmentClickListeners(this, *list) {
            when (it.id) {
                R.id.tv_complaint_guide -> {
                    Router.build("/homepage/article")
                        ?.withInt("articleType", 0)
                        ?.navigation(hostContext)

                    // The three article branches differ only in articleType (0, 1, 2) and the
                    // tracking label.
                    trackArticleClick("航班")
                }

                R.id.tv_travel_guide -> {
                    trackArticleClick("行李")
                    Router.build("/homepage/article")
                        ?.withInt("articleType", 1)
                        ?.navigation(hostContext)
                }

                R.id.tv_travel_case -> {
                    trackArticleClick("出行")
                    Router.build("/homepage/article")
                        ?.withInt("articleType", 2)
                        ?.navigation(hostContext)
                }

                R.id.et_date_title -> showDatePicker()

                R.id.ll_attention -> {
                    // 1：已登录；2：未登录，跳转欢迎页
                    when (UserPreferences.loginState) {
                        1 -> Router.build("/homepage/followed_flights")?.navigation(hostContext)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                    }
                }

                R.id.bt_search -> {
                    // 仅在已登录并查询后，返回时清空输入
                    var clearInput = false
                    when (UserPreferences.loginState) {
                        1 -> {
                            searchFlight()
                            clearInput = true
                        }
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                    }
                    shouldClearInput = clearInput
                    // Tracked on every tap, whatever the login state or the validation result.
                    AnalyticsTracker.getInstance().trackEvent("用户点击查询航班按钮")
                }

                R.id.ic_ai -> {
                    // 进入AI航班助手
                    when (UserPreferences.loginState) {
                        1 -> WelcomeAIActivity.start(hostContext)
                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                    }
                    // 打点
                    AnalyticsTracker.getInstance().trackEvent("点击首页旅行助手")
                }

                // The result arrives through the premession observer.
                R.id.ll_friends -> viewModel.loadPremession()

                R.id.ll_receive_red_bag -> {
                    // 跳转吐槽赢红包界面
                    Router.build("/roast/roast_red_bag")?.navigation(hostContext)
                }

                // The result arrives through the thirdParty observer, which opens the list screen.
                R.id.bt_points -> viewModel.loadThirdParty()
            }
            // 清除搜索框焦点
            binding.etSearch.clearFocus()
        }
    }

    override fun lazyLoadData() {
        AnalyticsTracker.getInstance().trackEvent("进入首页")
        flightViewModel.loadUserInfo()
    }

    override fun createObserver() = viewModel.run {
        // Each banners response updates the carousel, the red envelope state, the AI entry icon
        // and the lower animation.
        banners.observe(this@HomePageFragment) {
            setBannerData(it.roatation_chart)
            // On the first response redEnvelopes is still null, so the host activity is asked to
            // switch to the home tab and the small red bag icon is left as it is. Later responses
            // show the icon only when the new list is non-empty. If the server sends a null list,
            // the next response counts as a first one again.
            if (redEnvelopes == null) {
                (activity as? MainActivity)?.switchToHomeTab()
            } else {
                binding.ivNoticeNew.visibility =
                    if (it.red_envelopes.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            redEnvelopes = it.red_envelopes
            binding.ivNotice.visibility = if (it.show_and_ai) View.VISIBLE else View.GONE

            val bottomLottieAnim = binding.ivNoticeNewAnim
            // While the flag is set, the animation is reassigned, rebound and restarted on every
            // banners emission.
            if (it.show_third_parties) {
                bottomLottieAnim.setLocalizedAnimation("life_cn.json", "life_en.json")
                    .bindAnimationToLifecycle(this@HomePageFragment)
                bottomLottieAnim.playAnimation()
                bottomLottieAnim.visibility = View.VISIBLE
            } else {
                bottomLottieAnim.cancelAnimation()
                bottomLottieAnim.visibility = View.GONE
            }
        }

        premession.observe(this@HomePageFragment) {
            // The success branch shows a "no data" message when fedupList is false. Otherwise it
            // opens a web page whose info query parameter is the access token encrypted by
            // AesCipher.
            parseState(it!!, { data ->
                data?.let { info ->
                    if (!info.fedupList) {
                        DialogHelper.showSizedMessage(
                            0,
                            getString(R.string.str_there_is_no_aviation_data),
                            requireContext()
                        )
                    } else {
                        Router.build("/login/web")
                            ?.withString("title", getString(R.string.str_air_company_rank))
                            ?.withBoolean("frameTitle", true)
                            ?.withString(
                                "url",
                                "https://web.example/web/airCompanyRank/index.html?info=" + AesCipher.getInstance()
                                    .encrypt(UserPreferences.accessToken)
                            )
                            ?.navigation(hostContext)
                    }
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, requireContext())
            })
        }

        // An empty result list does nothing. If the first flight is already followed (count not
        // zero), a clickable message offers the followed flights list, whatever the list size.
        // Otherwise two or more results open the list screen and exactly one opens its detail
        // screen. For example, two results with a follow count of 0 go to the list, and a follow
        // count of 3 shows the message.
        flightInfo.observe(this@HomePageFragment) { it1 ->
            parseState(it1!!, { result ->
                result?.let {
                    if (it.isNotEmpty()) {
                        if (it[0].flight_follow_count != 0) {
                            DialogHelper.showClickableMessage(
                                hostContext,
                                1,
                                getString(R.string.str_current_flight_follow_tips),
                                { _ ->
                                    when (UserPreferences.loginState) {
                                        1 -> Router.build("/homepage/followed_flights")?.navigation(hostContext)
                                        2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                                    }
                                })
                        } else {
                            if (it.size > 1) {
                                // 多个航班跳转航班列表界面
                                Router.build("/homepage/search_flights_list")
                                    ?.withArrayList("flightListData", it)
                                    ?.navigation(hostContext)
                            } else {
                                // 跳转航班详情界面
                                Router.build("/homepage/new_search_flights")
                                    ?.withInt("flightsId", it[0].id)
                                    ?.withBoolean("showFollowBtn", true)
                                    ?.navigation(hostContext)
                            }
                        }
                    }
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, hostContext)
            })
        }

        thirdParty.observe(this@HomePageFragment) {
            Router.build("/homepage/third_party")
                ?.withArrayList("thirdPartyList", it!!)
                ?.navigation(hostContext)
        }
    }

    /**
     * Hides the search loading animation that searchFlight shows, and only when it is visible,
     * before the base class handling runs.
     */
    override fun dismissLoading() {
        binding.lottieNotification.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
            }
        }

        super.dismissLoading()
    }

    override fun onResume() {
        // Banners reload on every resume, so the banners observer runs again each time the tab
        // comes back.
        viewModel.loadBanner()
        // 清空数据
        if (shouldClearInput) {
            binding.tvNotice.text = ""
            binding.etSearch.setText("")
        }
        shouldClearInput = true

        super.onResume()
    }

    fun trackArticleClick(paramValue: String) {
        AnalyticsTracker.getInstance().trackEvent("点击首页案例 - $paramValue")
    }

    /**
     * An empty stored value leaves the in-memory list as it is. The tag adapter wraps this same
     * list object, so the in-place edits in searchFlight appear after notifyDataChanged.
     */
    fun loadFlightNumHistory() {
        val flightNumHistorys =
            KeyValueStore.getInstance().getString("key_flight_num_history" + UserPreferences.userId, "")
        if (!TextUtils.isEmpty(flightNumHistorys)) {
            flightNumHistory.clear()
            flightNumHistory.addAll(flightNumHistorys.split(","))
        }
        binding.tagHot.setupTagAdapter(R.layout.item_tags, flightNumHistory)
    }

    fun setBannerData(data: MutableList<BannerData>?) {
        // With no adapter or zero real items, the banner is set up fully: lifecycle observer,
        // adapter, indicator and click handler, then started. Otherwise only the data is replaced.
        if (binding.bannerHome.adapter?.realCount ?: 0 == 0) {
            binding.bannerHome
                .addBannerLifecycleObserver(this)
                .setAdapter(BannerImageAdapter(data ?: mutableListOf()))
                .setIndicator(binding.indicator, false)
                .setOnBannerListener { it, _ ->
                    val bannerData = it as BannerData
                    // Banner 点击打点
                    val params = HashMap<String, String?>()
                    params["广告位"] = bannerData.pic_name
                    AnalyticsTracker.getInstance().trackEventMap(bannerClickEvent, params)

                    // A browse is recorded by banner id on every click, before any routing.
                    bannerViewModel.recordBannerBrowse(bannerData.id)
                    // activity_url takes priority. Without it, article_url decides between the
                    // invite screen, a web page with share data, or a plain web page.
                    if (!TextUtils.isEmpty(bannerData.activity_url)) {
                        Router.build("/login/web")
                            ?.withSerializable("mShareType", ShareType.NORMAL)
                            ?.withString("url", bannerData.activity_url)
                            ?.withParcelable(
                                "mShareData",
                                ShareData(
                                    bannerData.title,
                                    bannerData.content,
                                    bannerData.activity_url,
                                    bannerData.pic_url
                                )
                            )
                            ?.navigation(hostContext)
                    } else {
                        val url = bannerData.article_url
                        // The invite check comes first, so an https invite link opens the native
                        // invite screen, not the web page.
                        if (url.contains("invitation") || url.contains("invitePeople")) {
                            when (UserPreferences.loginState) {
                                1 -> {
                                    AnalyticsTracker.getInstance().trackEvent("点击邀请好友广告位")
                                    Router.build("/mine/invite_friend_entrance")?.navigation(hostContext)
                                }
                                2 -> Router.build("/login/welcome")?.withInt("mWelcomeType", 2)?.navigation()
                            }
                        } else if (url.contains("bannerTicketOnly/index.html") || url.startsWith("https")) {
                            Router.build("/login/web")
                                ?.withSerializable("mShareType", ShareType.NORMAL)
                                ?.withString("url", "$url?p=android")
                                ?.withParcelable(
                                    "mShareData",
                                    ShareData(
                                        bannerData.title,
                                        bannerData.content,
                                        url,
                                        bannerData.pic_url
                                    )
                                )
                                ?.navigation(hostContext)
                        } else {
                            Router.build("/login/web")
                                ?.withSerializable("mShareType", ShareType.NORMAL)
                                ?.withString("url", url)
                                ?.navigation(hostContext)
                        }
                    }

                    // 清除搜索框焦点
                    binding.etSearch.clearFocus()
                }.start()
        } else {
            binding.bannerHome.setDatas(data)
        }
    }

    fun searchFlight() {
        // Uppercased before validation and storage, so "ca123" and "CA123" count as the same
        // history entry.
        val flight = binding.etSearch.getEditText().uppercase()
        if (flight.isEmpty()) {
            // 航班号不能为空
            DialogHelper.showResMessage(0, R.string.str_flight_number_empty, hostContext)
        } else if (flight.length < 3 || flight.length > 6) {
            // 航班号长度不符
            DialogHelper.showResMessage(0, R.string.str_flight_number_tips, hostContext)
        } else {
            // 最新的航班号置顶，最多保留四条
            if (!flightNumHistory.contains(flight)) {
                flightNumHistory.add(0, flight)
                if (flightNumHistory.size > 4) {
                    flightNumHistory.removeLastOrNull()
                }
            }
            // The history is saved before the date check, so a number is remembered even when the
            // search stops for a missing date.
            binding.tagHot.adapter?.notifyDataChanged()
            KeyValueStore.getInstance().putString(
                "key_flight_num_history" + UserPreferences.userId,
                flightNumHistory.joinToString(",")
            )

            // The date text is filled by the date picker and emptied by onResume.
            val departure = binding.tvNotice.getTextViewText()
            if (departure.isEmpty()) {
                // 请选择出发日期
                DialogHelper.showResMessage(0, R.string.str_please_select_departure_date, hostContext)
                return
            }

            // 显示加载框
            binding.lottieNotification.let {
                it.visibility = View.VISIBLE
                if (!it.isAnimating) it.resumeAnimation()
            }

            // Results return through the flightInfo observer, and dismissLoading hides the
            // animation started above.
            viewModel.searchFlights(departure, flight)
        }
    }

    private fun setupListeners() {
        // Gaining focus shows a hint toast and the history tags, and losing focus hides the tags.
        // Every click handler here clears focus.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showToast(R.string.str_text_tips_airline_bonus)
                binding.tagHot.visibility = View.VISIBLE
            } else {
                binding.tagHot.visibility = View.GONE
            }
        }
        binding.tagHot.setOnTagClickListener { _, position, _ ->
            binding.etSearch.setText(flightNumHistory[position])
            binding.etSearch.setSelection(flightNumHistory[position].length)
        }
    }

    fun showStatsViews() {
        binding.viewFlipper.clearFocus()
        // One TextView per statistic line is added to the flipper, with the language taken from
        // hostContext.
        val statsArr = if (hostContext.isEnglishLanguage()) {
            englishStats
        } else {
            chineseStats
        }
        for (stat in statsArr) {
            // Inflated with no parent, so the layout_ attributes on the item's root are not
            // applied.
            val textView = LayoutInflater.from(context).inflate(R.layout.item_custom_view, null) as TextView
            textView.text = stat.fromHtmlCompat()
            textView.setTextColor(ColorUtils2.getColor(hostContext, R.color.black))
            binding.viewFlipper.addView(textView)
        }
    }

    fun showRedBagDialog() {
        // Returns early when the fragment has no context.
        context ?: return
        // With a non-empty list and the dialog still enabled, the dialog opens. Otherwise the code
        // goes straight to the notification check, so that check runs on both paths.
        redEnvelopes?.takeIf { it.isNotEmpty() && redBagEnabled }?.let {
            redBagDialog = RedBagDialog.create(hostContext, it).apply {
                setCallback {
                    // 清除引用
                    AnalyticsTracker.getInstance().trackEvent("用户关闭领取红包弹窗")
                    // The close callback tracks the event and drops the stored dialog reference.
                    redBagDialog = null
                }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    // Dismissal runs the notification check, blocks any further dialog and shows
                    // the small red bag icon.
                    override fun onDismiss() {
                        // 通知权限申请
                        checkNotificationPermission()
                        redBagEnabled = false
                        // 显示小红包
                        showRedBagIcon()
                    }
                })
                showPopupWindow()
            }
        } ?: checkNotificationPermission()
    }

    // 显示小红包
    fun showRedBagIcon() {
        binding.ivNoticeNew.visibility = View.VISIBLE
    }

    // 红包弹窗的引用
    private var redBagDialog: RedBagDialog? = null

    /**
     * Does nothing while notifications are enabled for the app.
     */
    fun checkNotificationPermission() {
        val isNotificationEnabled =
            NotificationManagerCompat.from(MyApp.getInstance()).areNotificationsEnabled()
        if (!isNotificationEnabled) {
            // From Android 13 (TIRAMISU) the runtime POST_NOTIFICATIONS permission is requested,
            // and the prompt dialog opens only if it is denied. Older versions have no such
            // runtime permission, so the dialog opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)) { isGranted ->
                    if (!isGranted) {
                        OpenNotificationDialog(MyApp.getInstance()).showPopupWindow()
                    }
                }
            } else {
                val notificationDialog = OpenNotificationDialog(MyApp.getInstance())
                notificationDialog.showPopupWindow()
            }
        }
    }

    fun showDatePicker() {
        if (datePicker == null) {
            val builder = PickerDialogBuilder(hostContext) { date, _ ->
                binding.tvNotice.text = DateHelper.formatDate(date!!)
            }
            // 可选日期从昨天开始
            val startDate = Calendar.getInstance()
            // The earliest date is yesterday: if today is the 10th, the 9th is the first choice.
            // The set call that follows writes back the same year, month and day.
            startDate.add(Calendar.DAY_OF_MONTH, -1)
            startDate.set(
                startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH)
            )
            val endDate = Calendar.getInstance()
            // Calendar months count from zero, so month 1 is February and the last choice is 1
            // February 2200.
            endDate.set(2200, 1, 1)
            builder.setRangDate(startDate, endDate)
            datePicker = builder.applyPopupDefaults(hostContext).build()
        }
        datePicker?.show()
    }

    fun showGuide() {
        // Returns when the fragment is not attached, because requireActivity would throw.
        if (context == null || isDetached || isAdded == false) {
            return
        }
        // Highlights layoutHomeInfo, with its 15pt corner radius converted to pixels through
        // AutoSizeUtils.
        val guideBuilder = GuideBuilder()
            .setTargetView(binding.layoutHomeInfo)
            .setAlpha(153)
            .setHighTargetCorner(AutoSizeUtils.pt2px(MyApp.getInstance(), 15f))
            .addComponent(GuideComponent2())
        guideBuilder.setGuideListener(object : GuideBuilder.GuideListener {
            override fun onShown() {
            }

            // Dismissal chains into the activity's complaint guide, and only when the host is
            // MainActivity.
            override fun onDismiss() {
                (requireActivity() as? MainActivity)?.showComplaintGuide()
            }
        })
        // The builder is always built, but the guide appears only while the fragment is visible.
        // Otherwise nothing is shown and the chain does not start.
        if (isVisible) {
            val guide = guideBuilder.createGuide()
            guide.show(requireActivity())
        }
    }
}
