/*
 * Binds roast posts into list rows. convert shows either a user header or a review-status header,
 * then fills user info, the cover image and the praise state. bindContent turns the post text into
 * a SpannableString with clickable label spans and an airline-name span. Clicks on the cover,
 * share, praise and delete views are registered for the host's child-click listener.
 */
package com.jalvovik.Fedup.roast.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import com.jalvovik.Fedup.roast.model.All
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import com.jalvovik.Fedup.util.LabelUtils
import com.jalvovik.Fedup.widget.AirlineClickableSpan
import com.jalvovik.Fedup.widget.LabelClickableSpan
import lib.shared.core.util.ImageLoader
import helper.NumberFormatter

class AllRoastListAdapter(
    data: MutableList<All>?,
    isShowAvatar: Boolean,
    isLabelCilckable: Boolean = true
) :
    BaseQuickAdapter<All, BaseViewHolder>(R.layout.item_rv_item_roast_list, data) {
    /**
     * Set from the constructor argument in init; true shows the user header and hides the review
     * status.
     */
    var isShowAvatar = false
    var isLabelClickable = true
    /**
     * This builder is shared by all rows, so convert clears it before building each row's
     * image-count prompt.
     */
    private val roastImageBuilder = StringBuilder()
    /**
     * The prefix and suffix wrap the image count, reading as "N images in total, tap an image to
     * see more".
     */
    private val countPrefix="共"
    private val countSuffix="张图，点击图片查看更多"

    init {
        this.isShowAvatar = isShowAvatar
        this.isLabelClickable = isLabelCilckable
        addChildClickViewIds(R.id.ivCover, R.id.ivShare, R.id.ivPraise, R.id.rl_delete_container)
    }

    /**
     * Within this adapter it only feeds a log line.
     */
    var airlineRankings: List<AirlineRanking> = arrayListOf<AirlineRanking>()
    private fun bindContent(helper: BaseViewHolder, item: All) {
        val mTvContent = helper.getView<TextView>(R.id.tvContent)
        val airlineName = item.airCompanyName
        val content = item.content
        val spannableString = SpannableString(content)

        //匹配标签 start
        val label_ids = LabelUtils.splitByComma(item.label_id)
        // Each entry carries the index, content and length used below, and label_ids are paired
        // with labels by position; a label with no id at its position gets "0".
        val labels = LabelUtils.buildIndexList(item.labelid, item.content)
        (0 until labels.size).forEach { i ->
            if (labels[i].index >= 0 && !TextUtils.isEmpty(item.content)) {
                val labelId = if (label_ids.size > i) label_ids[i] else "0"
                // The span starts one character before index and covers length + 1 characters:
                // index 5 and length 3 cover offsets 4 up to 8, with 8 excluded.
                spannableString.setSpan(LabelClickableSpan(context, labelId, labels[i].content, isLabelClickable), labels[i].index - 1, labels[i].index - 1 + labels[i].length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        //匹配标签 end


        if(!TextUtils.isEmpty(airlineName) && spannableString.length>(airlineName!!.length+1)) {
            LogUtils.d("RoastAirlineSpan--000--" + airlineRankings.size)
            spannableString.setSpan(
                AirlineClickableSpan(
                    context,
                    item.airCompanyId, item.airCompanyName
                ),
                0,
                airlineName!!.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod makes the clickable spans respond to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance())
        //设置高亮颜色为透明
        mTvContent.setHighlightColor(context.resources.getColor(android.R.color.transparent))
        LogUtils.d("spannableString2--splitString--" + spannableString)
        /**
         * 将处理后的字符串覆盖之前的字符串
         */
        mTvContent.text = spannableString
    }

    override fun convert(helper: BaseViewHolder, item: All) {
        roastImageBuilder.clear()
        LogUtils.d("getLayoutPosition--  " + helper.adapterPosition)
        // The headers are exclusive. Avatar mode hides the status row, and status mode hides the
        // user row and binds the status text.
        helper.setGone(R.id.rlUser, !isShowAvatar)
        helper.setGone(R.id.rl_roast_status, isShowAvatar)
        if (!isShowAvatar) {
            bindRoastStatus(helper, item.state)
        }
        helper.setGone(R.id.tvCancel, !TextUtils.isEmpty(item.nickname))
        helper.setText(R.id.tvName, item.nickname?:"")
        helper.setText(R.id.tvGradeName, "Lv." + (item.level ?: 0).toString())
        val ivUser = helper.getView<CircleImageView>(R.id.ivHead)
        ImageLoader.load(item.headimg, ivUser)
        val ivGrade = helper.getView<ImageView>(R.id.ivGrade)
        ImageLoader.load(item.levelIcon, ivGrade)
        val ivCover = helper.getView<RoundedImageView>(R.id.ivCover)
        // With images, the cover shows the first one, and the count prompt appears only for two or
        // more. Without images, both are gone.
        if (item.roast_images.isNotEmpty()) {
            helper.setText(R.id.imgPrompt,roastImageBuilder.append(countPrefix)
                    .append(item.roast_images.size).append(countSuffix))
            helper.setGone(R.id.imgPrompt, item.roast_images.size <= 1)
            ivCover.visibility = View.VISIBLE
            ImageLoader.load(item.roast_images[0], ivCover)
        } else {
            helper.setGone(R.id.imgPrompt, true)
            ivCover.visibility = View.GONE
        }
        helper.setText(R.id.tvPraiseNum, NumberFormatter.formatter.format(item.likes))
        bindPraiseState(helper, item.roast_liked)
        bindContent(helper, item)
    }

    private fun bindRoastStatus(helper: BaseViewHolder, s: String) {
        val status = helper.getView<TextView>(R.id.tv_roast_status)
        val llContainer = helper.getView<LinearLayout>(R.id.rl_delete_container)
        helper.setGone(R.id.tv_refuse_reason, s != "3")

        // "2" and "3" each get their own text and color; any other state shows the pending-review
        // text. The refuse-reason view stays visible only for "3".
        val statusText = when (s) {
            "2" -> "发布成功" to R.color.color_2495ED
            "3" -> "审核未通过" to R.color.color_6c757c
            else -> "待审核" to R.color.color_255_118_60
        }
        status.text = statusText.first
        status.setTextColor(context.resources.getColor(statusText.second))
    }

    /**
     * The icon and the count color are set in both cases, so a recycled row never keeps the praise
     * state of a previous item.
     */
    private fun bindPraiseState(helper: BaseViewHolder, isPraise: Boolean) {
        val ivPraise = helper.getView<ImageView>(R.id.ivPraise)
        val tvPraiseNum = helper.getView<TextView>(R.id.tvPraiseNum)
        ivPraise.setImageResource(if (isPraise) R.mipmap.ic_roast_praised else R.mipmap.ic_roast_praise)
        tvPraiseNum.setTextColor(context.resources.getColor(if (isPraise) R.color.color_2495ED else R.color.color_6c757c))
    }
}
