/*
 * Shows the smoking-point detail screen for one airport code. initViews sets the title from
 * areaName, wires up the content list and the image pager, and asks the view model for data using
 * iataCode, so both fields must be filled before it runs. initObservers turns each result into
 * divider flags, list items, pager images and indicator dots, or into an error dialog. The pager
 * callback and updateDots keep the dot row in step with the visible page, and scrolling recolors
 * the back button.
 */
package com.jalvovik.Fedup.homepage.view.activity

import app.databinding.ActivitySmokeAreaBinding
import adapter.SmokeAreaContentAdapter
import viewmodel.SmokeAreaPostViewModel
import request.parseState
import com.jalvovik.Fedup.util.DialogHelper
import app.ui.util.loadImage
import router.Router
import app.common2.AnalyticsTracker
import color.ColorUtils2 as ResourceColorCompat
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.init
import toast.ToastUtils
import kotlin.jvm.JvmField
import me.jessyan.autosize.utils.AutoSizeUtils
import com.gyf.immersionbar.ImmersionBar

class SmokeAreaActivity : BaseVbActivity<SmokeAreaPostViewModel, ActivitySmokeAreaBinding>() {

    /**
     * Airport code sent to getSmokeArea and forwarded as the IATA_Code extra when opening the post
     * screen; the autowired injector fills it from the router's IATA_Code key.
     */
    @JvmField
    var iataCode = ""

    /**
     * Filled from the router's name key; an empty value leaves the title as the suffix alone.
     */
    @JvmField
    var areaName = ""

    private val contentAdapter = SmokeAreaContentAdapter(mutableListOf())
    private val imageAdapter = BannerImageAdapter(mutableListOf())

    /**
     * Passes pointSize 0: once the dots exist, updateDots only recolors them, and before they
     * exist the call adds nothing.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateDots(binding.llDot, position, 0)
        }
    }

    override fun isTitleBarEnabled() = false

    override fun getLayoutId() = R.layout.activity_smoke_area

    override fun initViews() {
        ImmersionBar.setTitleBarMarginTop(this, binding.tvBack)
        //设置title
        binding.tvTitle.text = "${areaName}吸烟点"

        binding.rvSmokeArea.init(contentAdapter, isScroll = false)
        binding.viewPager.adapter = imageAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        //获取吸烟点帖子
        viewModel.getSmokeArea(iataCode)

        binding.tvBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnPost.setOnClickListener {
            AnalyticsTracker.getInstance().log("用户点击立即补充按钮")
            Router.build("/homepage/smoke_area_post")
                ?.withString("IATA_Code", iataCode)
                ?.navigation(this)
        }

        // The 190 pt threshold is converted to pixels for this screen. Past it the back button
        // turns black, and at or above the top it stays white.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            //处理头部 返回按钮 颜色的动画
            if (scrollY > AutoSizeUtils.pt2px(this, 190f)) {
                binding.tvBack.setTextColor(Color.BLACK)
            } else {
                binding.tvBack.setTextColor(Color.WHITE)
            }
        }
        AnalyticsTracker.getInstance().log("进入吸烟点详情页面")
    }

    override fun onDestroy() {
        // The callback captures binding, so it is unregistered from the pager before the activity
        // is torn down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun initObservers() {
        viewModel.smokeAreaResult.observe(this) {
            parseState(it,
                {
                    //处理数据
                    if (!it?.content.isNullOrEmpty()) {
                        // Every entry except the last gets showLine false when the next entry has
                        // the same type, and true otherwise. The last entry keeps the value it
                        // arrived with. For example, types [1, 1, 2] give false, then true, then
                        // the last flag is left unchanged.
                        for ((index, item) in it?.content!!.withIndex()) {
                            if (index < it.content.lastIndex) {
                                val next = it.content.getOrNull(index + 1)
                                item.showLine = !(next != null && item.type == next.type)
                            }
                        }
                        contentAdapter.setList(it.content)
                    } else {
                        // With no content, the list background is cleared and an empty view with
                        // grey text is shown instead.
                        binding.rvSmokeArea.background = null
                        contentAdapter.setEmptyView(CommunityEmptyView(this).setEmptyType(0).setDescriptionColor(ResourceColorCompat.getColor(this, R.color.smoke_grey_1)).setDescriptionRes(R.string.smoke_empty))
                    }
                    // bgImages is comma-separated, so "a,b" becomes two pages. A null or empty
                    // value adds a single null page, which BannerImageAdapter draws as the
                    // placeholder.
                    if (!TextUtils.isEmpty(it?.bgImages)) {
                        imageAdapter.setList(it?.bgImages?.split(","))
                    } else {
                        imageAdapter.addData(null)
                    }
                    val imageSize = imageAdapter.data.size
                    //设置点
                    if (imageSize > 1) {
                        updateDots(binding.llDot, 0, imageSize)
                    }
                },
                {
                    // On failure, only a message dialog is shown, and the list and pager keep
                    // whatever they held.
                    DialogHelper.showMessage(0, it.errorMsg, this)
                })
        }
    }

    /**
     * Builds or refreshes the indicator row. When the layout is empty, it adds pointSize 6dp dots
     * with 2dp margins on each side and selects the one at currentIndex. When dots already exist,
     * pointSize is ignored and only their drawables are swapped, so the dot count is fixed by the
     * first call that adds any.
     */
    private fun updateDots(mDotLayout: LinearLayout, currentIndex: Int, pointSize: Int) {

        if (mDotLayout.childCount == 0) {
            for (i in 0 until pointSize) {
                val dotView = View(this)
                val drawableId = if (i == currentIndex) R.drawable.banner_dot_selected else R.drawable.banner_dot_nomal
                dotView.setBackgroundResource(drawableId)
                val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f))
                layoutParams.marginStart = SizeUtils.dp2px(2f)
                layoutParams.marginEnd = layoutParams.marginStart
                mDotLayout.addView(dotView, layoutParams)
            }
        } else {
            val childCoun = mDotLayout.childCount
            for (i in 0 until childCoun) {
                val drawableId = if (i == currentIndex) R.drawable.banner_dot_selected else R.drawable.banner_dot_nomal
                mDotLayout.getChildAt(i).setBackgroundResource(drawableId)
            }
        }
    }

    /**
     * The item view is cast to ImageView. A non-empty string is loaded as an image, and a null or
     * empty string shows the placeholder.
     */
    inner class BannerImageAdapter(data: MutableList<String?>) : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_init_banner_image, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            val mImageView = helper.itemView as? ImageView
            if (!TextUtils.isEmpty(item)) {
                mImageView?.loadImage(item)
            } else {
                mImageView?.setImageResource(R.mipmap.ic_image_placeholder)
            }
        }
    }
}
