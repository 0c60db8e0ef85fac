/*
 * Binds OrderInfo records to order cards, where the order's state and status pick the status text
 * and color, which buttons and labels show, whether payment and process rows appear, and the
 * bottom padding. Each card holds a ViewPager2 of flights fed by FlightAdapter, with indicator
 * dots kept in step by PageIndicatorCallback and a touch listener that turns a motionless tap into
 * a clickListener call. Visibility is settled in order: single views first, then the two survey
 * containers from them, then the dots from the containers, so moving these steps changes what
 * noneVisible sees.
 */
package adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderInfo
import app.strings.orDefault
import color.ColorUtils2
import router.Router
import me.jessyan.autosize.utils.AutoSizeUtils

class OrderInfoAdapter(listData: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_order_info, listData) {

    /**
     * Receives the tapped pager view and the card's adapter position when a flight page is tapped;
     * it can also be set through setOnFlightClickListener.
     */
    var clickListener: ((View, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        val dateView = helper.getView<TextView>(R.id.tv_time)
        val params = dateView.layoutParams as LinearLayout.LayoutParams
        // Only the first row gets a 10pt gap above its date; every other row is reset to 0 so a
        // recycled view does not keep a stale margin.
        params.topMargin = if (helper.bindingAdapterPosition == 0) AutoSizeUtils.pt2px(context, 10f) else 0

        // 设置时间
        dateView.text = item.cdate.orDefault()

        // 设置订单号
        helper.setText(R.id.item_order_info_order_no, "${getString(R.string.order_str_6)}${item.order_no}")

        // 设置订单状态
        val statusText = when {
            // A REVIEW order with status 0 gets its own text; every other case uses item.state as
            // an index into the OrderStatus values, so state must be a valid ordinal.
            item.state == Constant.OrderStatus.REVIEW.ordinal && item.status == 0 -> getString(R.string.order_str_7)
            else -> getString(Constant.OrderStatus.values()[item.state].state)
        }
        helper.setText(R.id.tv_status, statusText)

        // 设置状态颜色
        val statusColor = when {
            // Neutral color for REVIEW with status 0, COMPLETE and SUCCESS; all other states fall
            // through to the highlight color.
            item.state == Constant.OrderStatus.REVIEW.ordinal && item.status == 0 -> R.color.color_333333
            item.state == Constant.OrderStatus.COMPLETE.ordinal -> R.color.color_333333
            item.state == Constant.OrderStatus.SUCCESS.ordinal -> R.color.color_333333
            else -> R.color.color_e5000d
        }
        helper.setTextColor(R.id.tv_status, ColorUtils2.getColor(context, statusColor))

        // 设置类型
        helper.setText(R.id.item_order_info_product_type, item.cptype.orDefault())

        // 设置航班轮播
        val viewPager = helper.getView<ViewPager2>(R.id.item_order_info_flight)
        val dotsLayout = helper.getView<LinearLayout>(R.id.item_order_info_dots)
        viewPager.apply {
            offscreenPageLimit = 2
            // The pager's first child is its internal RecyclerView, which receives the actual
            // touches.
            getChildAt(0).apply {
                overScrollMode = View.OVER_SCROLL_NEVER

                setOnTouchListener(object : View.OnTouchListener {
                    private var x0 = 0f
                    private var y0 = 0f
                    // A tap counts only when the up event lands on exactly the down coordinates,
                    // so a drag of even one pixel is treated as a swipe; returning false leaves
                    // every event to the pager so scrolling still works.
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                x0 = event.x
                                y0 = event.y
                            }
                            MotionEvent.ACTION_UP -> {
                                val x3 = event.x
                                val y3 = event.y
                                if (x3 == x0 && y3 == y0) {
                                    clickListener?.invoke(v, helper.bindingAdapterPosition)
                                }
                            }
                        }
                        return false
                    }
                })
            }
            // Touches that land on the ViewPager2 itself go through dispatchTouch, which clicks
            // the pager and forwards the event to the inner child.
            setOnTouchListener { v, event -> dispatchTouch(this@apply, this@apply.getChildAt(0), v, event) }

            adapter = FlightAdapter(item.flightData.toMutableList())

            // 设置底部小点
            setupDots(dotsLayout, item.flightData.size)

            // With zero or one flight no dots are created, so no page callback is registered.
            if (item.flightData.size > 1) {
                registerOnPageChangeCallback(PageIndicatorCallback(dotsLayout))
            }
        }

        // 设置订单状态标签
        val status = helper.getView<TextView>(R.id.item_order_info_status_order)
        val surveyCompleted = helper.getView<TextView>(R.id.item_order_info_survey_completed)
        // This is the same condition that shows surveyCompleted below; a survey flag of 1 only
        // counts in these states.
        val isCompleted = item.state == Constant.OrderStatus.COMPLETE.ordinal ||
                item.state == Constant.OrderStatus.SUCCESS.ordinal ||
                (item.state == Constant.OrderStatus.REVIEW.ordinal && item.status == 0)

        val isSurveyCompleted = isCompleted && item.is_survey_completed == 1

        // The status list and its divider show only for a completed order whose survey is done.
        helper.setGone(R.id.item_order_info_status_list, !isSurveyCompleted)
        helper.setGone(R.id.item_order_info_line_survey, !isSurveyCompleted)

        // 设置padding
        helper.getView<RelativeLayout>(R.id.item_order_info_flight_layout).let {
            // Bottom padding is 12pt when the survey rows show and 16pt otherwise; start, top and
            // end padding are kept.
            it.setPaddingRelative(
                it.paddingStart,
                it.paddingTop,
                it.paddingEnd,
                if (isSurveyCompleted) AutoSizeUtils.pt2px(context, 12f) else AutoSizeUtils.pt2px(context, 16f)
            )
        }

        // 设置红包
        val ivRedBag = helper.getView<ImageView>(R.id.item_order_info_item_icon_red_bag)
        updateRedBagVisibility(ivRedBag, item)
        ivRedBag.setOnClickListener { onRedBagClick(item, this, it) }

        // 设置状态按钮可见性
        status.apply {
            visibility = when {
                // REVIEW with status 0 must be tested first, because the broader REVIEW branch
                // below would otherwise show the button.
                item.state == Constant.OrderStatus.REVIEW.ordinal && item.status == 0 -> View.GONE
                item.state == Constant.OrderStatus.REVIEW.ordinal
                        || item.state == Constant.OrderStatus.TOPAY.ordinal
                        || item.state == Constant.OrderStatus.COMPLETE.ordinal
                        || item.state == Constant.OrderStatus.SUCCESS.ordinal -> View.VISIBLE
                else -> View.GONE
            }
        }
        surveyCompleted.apply {
            visibility = when {
                // surveyCompleted shows in exactly the states where isCompleted is true, so for
                // REVIEW with status 0 it takes the place of the hidden status button.
                item.state == Constant.OrderStatus.REVIEW.ordinal && item.status == 0 -> View.VISIBLE
                item.state == Constant.OrderStatus.COMPLETE.ordinal
                        || item.state == Constant.OrderStatus.SUCCESS.ordinal -> View.VISIBLE
                else -> View.GONE
            }
        }

        // 设置支付信息
        helper.apply {
            // The before and after labels and the amount show only for TOPAY orders.
            setGone(R.id.item_order_info_left_before, !(item.state == Constant.OrderStatus.TOPAY.ordinal))
            // The process line shows for PROCESS orders that have an enclosure, bank or edit flag
            // equal to 1.
            setGone(
                R.id.item_order_info_line_process,
                !(item.state == Constant.OrderStatus.PROCESS.ordinal && (item.has_enclosure == 1 || item.has_bank == 1 || item.has_edit == 1))
            )
            setGone(R.id.item_order_info_left_after, !(item.state == Constant.OrderStatus.TOPAY.ordinal))
            setGone(R.id.item_order_info_amount, !(item.state == Constant.OrderStatus.TOPAY.ordinal))
            setText(R.id.item_order_info_left_after, "${getString(R.string.order_str_18)}：")

            // 设置金额样式
            getView<TextView>(R.id.item_order_info_amount).let { amount ->
                SpanUtils.with(amount)
                    .append("\uffe5")
                    .setFontSize(AutoSizeUtils.pt2px(context, 12f))
                    .append(item.payment)
                    .create()
            }
        }

        // 设置状态背景和文字
        when (item.state) {
            // Raw state numbers pick the button style: 0 gets the light background with dark text,
            // 2 its own label on the filled background with white text, and 3 and 4 share one
            // label with the same filled style.
            0 -> {
                helper.setText(R.id.item_order_info_status_order, R.string.str_item_order_info_status_1)
                status.background = ColorUtils2.getDrawable(status.context, R.drawable.cord30_ffffff)
                status.setTextColor(ColorUtils2.getColor(status.context, R.color.color_333333))
            }
            2 -> {
                helper.setText(R.id.item_order_info_status_order, R.string.str_item_order_info_status_2)
                status.background = ColorUtils2.getDrawable(status.context, R.drawable.order_status_btn_bg)
                status.setTextColor(Color.WHITE)
            }
            3, 4 -> {
                helper.setText(R.id.item_order_info_status_order, R.string.order_str_5)
                status.background = ColorUtils2.getDrawable(status.context, R.drawable.order_status_btn_bg)
                status.setTextColor(Color.WHITE)
            }
        }

        // 视图可见性控制
        helper.setGone(
            R.id.item_order_info_survey_completed_layout,
            noneVisible(status, surveyCompleted, helper.getView<View>(R.id.item_order_info_status_list))
        )

        // Hidden when the red bag, the process line and the after label are all not visible; for
        // example, a TOPAY order shows the after label, which keeps this row.
        helper.setGone(
            R.id.item_order_info_survey_issues_item,
            noneVisible(ivRedBag, helper.getView<View>(R.id.item_order_info_line_process), helper.getView<View>(R.id.item_order_info_left_after))
        )

        // 处理 dots 可见性
        if (noneVisible(
                helper.getView<View>(R.id.item_order_info_survey_completed_layout),
                helper.getView<View>(R.id.item_order_info_survey_issues_item)
            ) && dotsLayout.childCount == 0
        ) {
            // Dots are hidden only when both containers above are gone and no dots were created;
            // if either container shows, the dots row stays visible even when it is empty.
            dotsLayout.visibility = View.GONE
        }else{
            dotsLayout.visibility = View.VISIBLE

        }
    }

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    // 所有视图都不是 VISIBLE 时返回 true
    fun noneVisible(vararg views: View): Boolean {
        // INVISIBLE counts as not visible, and an empty argument list returns true.
        return views.none { it.visibility == View.VISIBLE }
    }

    private class PageIndicatorCallback(private val dotsLayout: LinearLayout) : ViewPager2.OnPageChangeCallback() {
        /**
         * Restyles every dot on each page change, so the highlighted dot is the one whose index
         * equals the new page.
         */
        override fun onPageSelected(position: Int) {
            // 更新所有点的状态
            for (i in 0 until dotsLayout.childCount) {
                val dot = dotsLayout.getChildAt(i)
                dot.setBackgroundResource(
                    if (position == i) R.drawable.order_b4_btn_cbg else R.drawable.order_31_btn_cbg
                )
            }
        }
    }


    fun setupDots(dotsLayout: LinearLayout, count: Int, selectedPosition: Int = 0) {
        // Clearing first keeps dots from a recycled card from piling up.
        dotsLayout.removeAllViews()

        // 只有多张时才显示小圆点
        if (count > 1) {
            // Each dot is a 6pt square with 2pt margins on both sides, so neighbours sit 4pt
            // apart; with three flights, three dots are added and the one at selectedPosition, by
            // default the first, is highlighted.
            repeat(count) { index ->
                val dot = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        AutoSizeUtils.pt2px(context, 6f),  // 圆点大小
                        AutoSizeUtils.pt2px(context, 6f)
                    ).apply {
                        val margin = AutoSizeUtils.pt2px(context, 2f)  // 圆点间距
                        leftMargin = margin
                        rightMargin = margin
                    }
                    // 设置圆点背景
                    setBackgroundResource(
                        if (selectedPosition == index)
                            R.drawable.order_b4_btn_cbg  // 选中状态
                        else
                            R.drawable.order_31_btn_cbg  // 未选中状态
                    )
                }
                dotsLayout.addView(dot)
            }
        }
    }

    fun updateRedBagVisibility(view: ImageView, item: OrderInfo) {
        view.visibility = View.GONE
        // The view starts hidden and shows only for status 1 with deduction_roll_price above zero;
        // for example, status 1 with a price of 0 stays hidden.
        if (item.status != 1) {
            return
        }
        if (item.deduction_roll_price.toDouble() <= 0.0) {
            return
        }
        view.visibility = View.VISIBLE
    }

    fun setOnFlightClickListener(listener: (View, Int) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers the status button, survey label and status list for child clicks before super
        // builds the holder.
        addChildClickViewIds(
            R.id.item_order_info_status_order,
            R.id.item_order_info_survey_completed,
            R.id.item_order_info_status_list
        )
        return super.onCreateViewHolder(parent, viewType)
    }

    companion object {
        private fun dispatchTouch(
            viewPager: ViewPager2, child: View, v: View, event: MotionEvent
        ): Boolean {
            // Clicks the pager, then lets the child handle the event and returns its result as the
            // listener's consumed flag.
            viewPager.performClick()
            return child.onTouchEvent(event)
        }

        private fun onRedBagClick(item: OrderInfo, adapter: OrderInfoAdapter, view: View) {
            // If route returns null the chained calls are skipped and nothing starts; otherwise
            // the amount is passed under redbagAmount and started with the adapter's context.
            Router.route("/mine/red_bag_info")?.put("redbagAmount", item.deduction_roll_price)
                ?.start(adapter.context)
        }
    }
}
