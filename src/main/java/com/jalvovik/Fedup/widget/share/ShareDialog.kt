/*
 * Shows a share sheet that slides up from the bottom, lists six share targets in a four-column
 * grid and reports which one the user taps. The constructor pairs each platform name with an icon
 * and a tracking label in platforms, and newInstance passes that list to the adapter that
 * initViews builds. A tap logs an analytics event, hands the position and platform name to the
 * listener from setOnPlatformClickListener, then dismisses. setIcon, showPrice and setExtraVisible
 * change header views, which stay null until initViews has found them, so those calls do nothing
 * before that.
 */
package com.jalvovik.Fedup.widget.share

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import com.jalvovik.core.model.SharePlatformData
import app.common2.AnalyticsTracker
import share.ShareContentProvider
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import app.sheet.ShareAdapter

/**
 * 分享弹框
 * @see BaseDialog
 */
class ShareDialog private constructor(context: Context) : BaseDialog(context) {
    // View 视图
    @JvmField
    var iconView: ImageView? = null

    /**
     * Made visible only by showPrice; nothing in this class hides it again.
     */
    @JvmField
    var moneyLayout: LinearLayout? = null

    @JvmField
    var moneyText: TextView? = null

    /**
     * Switched between VISIBLE and GONE by setExtraVisible.
     */
    @JvmField
    var extraContainer: FrameLayout? = null

    // Adapter 适配器
    private var adapter: ShareAdapter? = null

    // 分享平台点击监听器
    private var onPlatformClickListener: ((position: Int, platformName: String) -> Unit)? = null

    // 分享平台的图标
    private val iconIds = arrayOf(
        R.drawable.ic_share_wechat,
        R.drawable.ic_share_moments,
        R.drawable.ic_share_qq,
        R.drawable.ic_share_qzone,
        R.drawable.ic_share_sina,
        R.drawable.ic_share_link
    )

    // 分享平台的名称
    private val platformNames = arrayOf(
        Wechat.NAME,
        WechatMoments.NAME,
        QQ.NAME,
        QZone.NAME,
        SinaWeibo.NAME,
        "link"
    )

    // 分享平台描述（统计）
    private val trackTexts = arrayOf(
        "微信好友",
        "微信朋友圈",
        "QQ好友",
        "QQ空间",
        "微博",
        "复制链接"
    )

    // 平台
    private var platforms: ArrayList<SharePlatformData> = arrayListOf()

    /**
     * The three arrays are read by the same index, so they must keep the same order, and iconIds
     * and trackTexts must be at least as long as platformNames or this loop throws; index 2, for
     * example, pairs QQ.NAME with ic_share_qq and its QQ tracking label.
     */
    init {
        // 添加分享平台的数据
        platformNames.forEachIndexed { index, platformName ->
            platforms.add(SharePlatformData().apply {
                this.platformName = platformName
                imgUrl = iconIds[index]
                trackText = trackTexts[index]
            })
        }
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        iconView = findViewById(R.id.iv_icon)
        moneyLayout = findViewById(R.id.ll_money)
        moneyText = findViewById(R.id.tv_money)
        extraContainer = findViewById(R.id.fl_extra_container)
        // Only the close icon is bound here; platform taps go through the adapter set up next.
        bindClickListeners(intArrayOf(R.id.iv_close)) { dismiss() }
        initRecyclerView()
    }

    /**
     * Slides out toward the bottom instead of the fade from BaseDialog, with the same duration as
     * the show animation.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss().apply {
            duration = getAnimDuration()
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // The adapter starts empty; the platform list reaches it only through refreshAdapter.
        adapter = ShareAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val data = this.getItem(position)
                // The event name is a fixed prefix plus the tapped item's trackText, so each
                // platform logs its own event.
                AnalyticsTracker.getInstance()
                    .trackEvent("点击分享${data.trackText}按钮")
                // The listener is skipped when none is set, and it runs before dismiss().
                onPlatformClickListener?.invoke(position, data.platformName)
                this@ShareDialog.dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.rv_plats).run {
            // Four columns, so the six platforms fill one full row and two cells of a second row.
            layoutManager = GridLayoutManager(getContext(), 4)
            setHasFixedSize(true)
            adapter = this@ShareDialog.adapter
        }
    }

    // 显示动画
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow().apply {
                duration = getAnimDuration()
            }
    }

    // 获取 dialog 布局的视图id
    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    /**
     * 根据 ShareType 设置对应的图标
     */
    fun setIcon(mType: ShareType): ShareDialog {
        // Resolves the drawable for the share type through ShareContentProvider and returns this
        // so calls can be chained.
        iconView?.setImageResource(ShareContentProvider.getIconRes(mType))
        return this
    }

    /**
     * 显示金额
     */
    fun showPrice(mType: ShareType, money: String): ShareDialog {
        // Shows the money row and its text, then also sets the header icon for the type.
        moneyLayout?.visibility = View.VISIBLE
        moneyText?.text = money
        return setIcon(mType)
    }

    /**
     * 刷新适配器
     */
    private fun refreshAdapter(): ShareDialog {
        // Replaces the adapter's data with the platforms list; does nothing while the adapter is
        // still null.
        adapter?.setNewInstance(platforms)
        return this
    }

    fun setExtraVisible(visible: Boolean = false) {
        // With the default argument false, a bare call hides the container with GONE, so it takes
        // no layout space.
        extraContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置分享平台点击监听器
     */
    fun setOnPlatformClickListener(onItemClickListener: ((position: Int, platformName: String) -> Unit)) {
        this.onPlatformClickListener = onItemClickListener
    }

    // 伴生对象中可以快速创建对象
    companion object {

        /**
         * The only way to build the dialog, since the constructor is private; the adapter is given
         * the platform list before the dialog is returned.
         */
        fun newInstance(context: Context): ShareDialog = ShareDialog(context).refreshAdapter()
    }
}
