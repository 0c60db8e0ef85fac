/*
 * Shows a member's grade card: setData takes a UInfoData, stores its member_grade in gradeCode and
 * from it fills the rule text, the item list, the grade icon, name, number, expiry date and
 * colours, plus a coupon panel for grades C and B. createContentView inflates the layout and init
 * then sets up the non-scrolling list, so setData has to run after both. setRuleText and the item
 * click handler read gradeCode when they run, so a new grade only takes effect through another
 * setData call. Item clicks route to other screens through Router or open the phone dialer after a
 * CALL_PHONE permission request, and the subtitle opens the share dialog.
 */
package com.jalvovik.Fedup.widget

import permissionrequest.PermissionRequestBuilder
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.DateHelper
import lib.shared.core.util.ImageLoader
import app.common2.TextHelper
import app.common2.TextViewUtils
import app.databinding.MainPanelBinding
import app.vip.adapter.KeyValueIconAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.util.LabelUtils
import com.jalvovik.Fedup.widget.share.ShareDialog
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.CustomView
import router.Router

@Deprecated(message = "已淘汰界面")
class GradeCView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

    /**
     * Set in createContentView; because it is lateinit, any use before inflation throws.
     */
    lateinit var mViewBind: MainPanelBinding
    private val servicePhone = "4001234567"
    /**
     * Starts empty; setData replaces its rows with the items for the current grade.
     */
    var listAdapter = KeyValueIconAdapter(arrayListOf())

    /**
     * Empty until setData runs; while it is empty setRuleText returns early and the click handler
     * matches no grade.
     */
    var gradeCode = ""

    private var uuid = ""

    var bgBitmap: Bitmap? = null

    /**
     * Created once together with the view; showShareDialog reuses this same instance.
     */
    val shareDialog = ShareDialog.newInstance(context)

    override fun getLayoutId(): Int = R.layout.main_panel

    override fun createContentView(): View? {
        // Inflates with this view as parent and attaches at once, so the binding's views sit
        // inside this view.
        mViewBind = MainPanelBinding.inflate(LayoutInflater.from(context), this, true)
        return mViewBind.root
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // Decoded once during init and kept in bgBitmap.
        bgBitmap = BitmapFactory.decodeResource(this.context.resources, R.drawable.bg)

        initRecyclerView()
    }

    /**
     * ACTION_DIAL only fills the number into the dialer and needs no CALL_PHONE permission.
     */
    fun dialServicePhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$servicePhone") // 设置拨号的电话
        intent.data = data // 设置intent的Data
        context.startActivity(intent)
    }

    @SuppressLint("CheckResult")
    fun dialWithPermission() {
        // The context must be a FragmentActivity or the cast throws; a granted and a denied result
        // both open the dialer with the same number through ACTION_DIAL.
        PermissionRequestBuilder(context as FragmentActivity).request(Manifest.permission.CALL_PHONE).subscribe() { result ->
            if (result) {
                //授权成功
                dialServicePhone()
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:${servicePhone}") // 设置拨号的电话
                intent.data = data // 设置intent的Data
                context.startActivity(intent)
            }
        }
    }

    fun setRuleText() {

        if (TextUtils.isEmpty(gradeCode)) {
            return
        }
        // Grade S gets the paid rule text with the SVIP rule link, which also logs an analytics
        // event on tap; every other non-empty grade gets the VIP rule link.
        val builder: SpannableStringBuilder
        if (gradeCode == "S") {
            builder = SpannableStringBuilder("* 会员特权行使的详细规则请查看（付费）《黑金会员服务规则》")

            val agreementLinkSpan = AgreementLinkSpan(
                context,
                AgreementUrl.SVIP_RULE,
                viewClick = {
                    AnalyticsTracker.getInstance().trackEvent("点击超链接《黑金会员服务规则》")
                }
            )

            // In both strings offset 16 is the opening bracket that follows the shared prefix, so
            // the link runs from the bracketed rule title to the end.
            builder.setSpan(
                agreementLinkSpan,
                16,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            builder =
                SpannableStringBuilder("* 会员特权行使的详细规则请查看《推广会员服务规则》")

            val agreementLinkSpan = AgreementLinkSpan(context, AgreementUrl.VIP_RULE)

            builder.setSpan(
                agreementLinkSpan,
                16,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val parseColor = Color.parseColor("#d72532")
        // Colours only offsets 0 to 1, which is the leading asterisk.
        builder.setSpan(ForegroundColorSpan(parseColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for the clickable span to receive taps, and the transparent
        // highlight hides the pressed background.
        mViewBind.titleView.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.titleView.highlightColor = Color.TRANSPARENT
        mViewBind.titleView.text = builder
    }

    fun setupListeners() {
        // The action of an item depends on its position and the member grade
        listAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Position 0: grades C and B open the black-gold page, and every other grade opens
                // the web page with an empty title.
                0 -> {
                    LogUtils.d("mListAdapter--000---")
                    if (gradeCode == "C" || gradeCode == "B") {
                        Router.RouteBuilder.build("/vip/open_black_gold")
                            ?.navigation(context)
                    } else {
                        val url = "https://app.example/web/airCompanyRank/index.html"
                        Router.RouteBuilder.build("/login/web")
                            ?.withString("title", "")?.withString("url", url)?.navigation(context)
                    }
                }

                1 -> {
                    if (gradeCode == "B") {
                        val url = "https://app.example/web/airCompanyRank/index.html"
                        val title = ""
                        Router.RouteBuilder.build("/login/web")?.withString("title", title)
                            ?.withString("url", url)?.navigation(context)
                        return@setOnItemClickListener
                    }

                    if (gradeCode == "C" || gradeCode == "S" || gradeCode == "A") {
                        Router.RouteBuilder.build("/vip/member_Qa")?.navigation(context)
                    }
                }

                // Example for position 2: B opens member Q&A, S or A request the permission and
                // dial, C opens the coupon list, and any other grade does nothing; the early
                // returns stop the later checks from running.
                2 -> {
                    if (gradeCode == "B") {
                        Router.RouteBuilder.build("/vip/member_Qa")?.navigation(context)
                        return@setOnItemClickListener
                    }

                    if (gradeCode == "S" || gradeCode == "A") {
                        dialWithPermission()
                        return@setOnItemClickListener
                    }

                    if (gradeCode == "C") {
                        Router.RouteBuilder.build("/mine/mine_coupon_list")?.navigation(
                            context
                        )
                    }
                }

                // Position 3 only acts for A (dial) and B (coupon list); position 4 only acts for
                // B.
                3 -> {

                    if (gradeCode == "A") {
                        dialWithPermission()
                        return@setOnItemClickListener
                    }

                    if (gradeCode == "B") {
                        Router.RouteBuilder.build("/mine/mine_coupon_list")?.navigation(
                            context
                        )
                    }
                }

                4 -> {
                    if (gradeCode == "B") {
                        Router.RouteBuilder.build("/mine/mine_coupon_list")?.navigation(
                            context
                        )
                    }
                }
            }
        }

        mViewBind.subtitleView.setOnClickListener {
            showShareDialog()
        }
    }

    private fun initRecyclerView() {
        // Vertical scrolling is turned off, so the list does not scroll on its own inside the
        // panel.
        mViewBind.listView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        mViewBind.listView.adapter = listAdapter
    }

    private fun showShareDialog() {
        shareDialog.showIfHidden()
    }

    @SuppressLint("SetTextI18n")
    fun setData(uInfoData: UInfoData) {
        // gradeCode must be set first because setRuleText, the item list and setupListeners below
        // all read it.
        gradeCode = uInfoData.member_grade
        LogUtils.d("onUInfoResult---444--${uInfoData.member_no}")
        LogUtils.d("onUInfoResult---444--${uInfoData.member_grade}")

        // A null or empty invate_num leaves the share button unchanged; "0" shows the off
        // background and disables the button, and any other value enables it.
        if (!uInfoData.invate_num.isNullOrEmpty()) {
            mViewBind.subtitleView.setBackgroundResource(
                if (uInfoData.invate_num != "0") R.drawable.button_share_bg_on else R.drawable.button_share_bg_off
            )
            mViewBind.subtitleView.isEnabled = uInfoData.invate_num != "0"
        }

        setRuleText()

        listAdapter.setList(LabelUtils.getGradeItems(gradeCode))
        // Sets the adapter again after the rows change; it is the same instance that
        // initRecyclerView set.
        mViewBind.listView.adapter = listAdapter
        // Each call replaces the earlier item click listener and subtitle click listener instead
        // of adding another one.
        setupListeners()

        mViewBind.iconRight.setImageBitmap(
            ImageLoader.decodeRawResource(
                context,
                LabelUtils.getGradeColorId(gradeCode)
            )
        )

        TextViewUtils.setTextValue(mViewBind.phoneView, LabelUtils.getGradeName(gradeCode))
        mViewBind.emailView.text = "会员编号: ${uInfoData.member_no}"
        mViewBind.countView.text =
            DateHelper.formatTimestamp(uInfoData.member_validity, "") + "  到期"

        val gradeColor = LabelUtils.getGradeColor(gradeCode)

        mViewBind.phoneView.setTextColor(gradeColor)
        mViewBind.emailView.setTextColor(gradeColor)
        mViewBind.countView.setTextColor(gradeColor)

        // Only C and B show the coupon toolbar; if coupon_info is empty, the toolbar is shown and
        // its texts are left untouched.
        if (gradeCode == "C" || gradeCode == "B") {
            mViewBind.toolbar.visibility = View.VISIBLE

            val couponInfoList = uInfoData.coupon_info

            if (couponInfoList.isNotEmpty()) {
                // Only the first coupon is shown, and the !! throws if that element is null.
                val couponInfo = couponInfoList[0]!!

                TextViewUtils.setTextValue(mViewBind.priceView, couponInfo.coupon_name)
                TextViewUtils.setTextValue(
                    mViewBind.addressView,
                    "有效期: " + DateHelper.formatTimestamp(
                        couponInfo.create_time,
                        ""
                    ) + " 至 " + DateHelper.formatTimestamp(couponInfo.expire_time, "")
                )
                // The stored phone number is decrypted with AesCipher before it is shown in the
                // coupon note.
                TextViewUtils.setTextValue(
                    mViewBind.dateView,
                    "仅手机号为" + AesCipher.getInstance()
                        .decrypt(UserPreferences.phoneNum) + "用户本人使用"
                )
                TextViewUtils.setTextValue(
                    mViewBind.noteView,
                    TextHelper.getDiscountLabel(couponInfo.type)
                )
            }

        } else {
            mViewBind.toolbar.visibility = View.GONE
        }
    }

    /**
     * A null argument is ignored, and the earlier uuid is kept.
     */
    fun setUuid(uuid: String?) {
        if (uuid != null) {
            this.uuid = uuid
        }
    }
}
