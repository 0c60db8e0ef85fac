/*
 * Binds roast posts (All) into cards showing author, level, the first image with an image count,
 * like state, and content text with clickable label and airline spans. stateHidden switches the
 * card between showing a delete control and showing an edit area with the post's review state.
 * linkEnabled is passed to each label span. convert builds the image count in the shared imageSb
 * buffer and clears it first on every bind. Child click ids are registered when view holders are
 * created.
 */
package app.roast

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import com.jalvovik.Fedup.roast.model.All
import com.jalvovik.Fedup.util.LabelUtils
import com.jalvovik.Fedup.widget.AirlineClickableSpan
import com.jalvovik.Fedup.widget.LabelClickableSpan
import com.makeramen.roundedimageview.RoundedImageView
import app.strings.formatName
import app.ui.util.loadImageDefaultOptions

class RoastAdapter(data: MutableList<All>?, private var stateHidden: Boolean,private var linkEnabled: Boolean = true
) : BaseQuickAdapter<All, BaseViewHolder>(R.layout.item_rv_roast_content_layout,data) {


    /**
     * Stored by setAirlineRanks; within this adapter only its size is read, for a debug log.
     */
    private var airlineRanks: List<AirlineRanking> = mutableListOf()

    /**
     * Reused for the image count text on every bind, which is why convert clears it first;
     * otherwise counts from earlier rows would pile up.
     */
    private val imageSb = StringBuilder()

    override fun convert(helper: BaseViewHolder, item: All) {

        imageSb.clear()

        // stateHidden true hides editLayout and shows tvDel; false does the reverse and also fills
        // the review state.
        helper.setGone(R.id.editLayout,stateHidden)
        helper.setGone(R.id.tvDel,!stateHidden)
        if (!stateHidden) {
            setState(helper, item.state)
        }
        // tvAnonymous shows only when nickname is null or empty.
        helper.setGone(R.id.tvAnonymous,!TextUtils.isEmpty(item.nickname))
        helper.setText(R.id.tv_name,item.nickname)
        helper.setText(R.id.tvLevel,"Lv.${item.level}")
        helper.getView<ImageView>(R.id.ivHeader).loadImageDefaultOptions(item.headimg)
        helper.getView<ImageView>(R.id.ivLevel).loadImageDefaultOptions(item.levelIcon)

        val ivRoastImage = helper.getView<RoundedImageView>(R.id.ivRoastImage)
        if (item.roast_images.isNotEmpty()) {
            // e.g. 3 images gives "共3张图，点击图片查看更多"; the count stays hidden when there is only one
            // image.
            helper.setText(R.id.tvImgCount, imageSb.append(countPrefix).append(item.roast_images.size).append(countSuffix))
            helper.setGone(R.id.tvImgCount,item.roast_images.size <= 1)
            ivRoastImage.visibility = View.VISIBLE
            ivRoastImage.loadImageDefaultOptions(item.roast_images.getOrNull(0))
        } else {
            helper.setGone(R.id.tvImgCount,true)
            ivRoastImage.visibility = View.GONE
        }
        helper.setText(R.id.tvLikeCount, item.likes.formatName())

        val likeState = item.roast_liked

        setLikeState(helper,likeState)

        setContent(helper,item)
    }

    private fun setState(helper: BaseViewHolder, state: String) {
        val textStateNormal = "待审核";
        val textStateSuccess = "发布成功"
        val textStateFail = "审核未通过"

        val textState: String
        val colorID: Int
        val stateTv = helper.getView<TextView>(R.id.tvState)
        // tvEdit is shown only for state "3", the rejected post.
        helper.setGone(R.id.tvEdit,state != "3")
        // State "2" means published (red), "3" means rejected (gray), and any other value is
        // treated as pending review (orange).
        when(state) {
            "2" -> {
                textState = textStateSuccess
                colorID = R.color.color_E30005
            }
            "3" -> {
                textState = textStateFail
                colorID = R.color.color_9B9B9B
            }
            else -> {
                textState = textStateNormal
                colorID = R.color.color_ff6510
            }
        }
        stateTv.text = textState
        stateTv.setTextColor(ContextCompat.getColor(context, colorID))
    }

    private fun setContent(helper: BaseViewHolder, roast: All) {
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val airlineNameSource = roast.airCompanyName
        val content = roast.content
        val spanableInfo = SpannableString(content)
        val labelIds = LabelUtils.splitByComma(roast.label_id)
        val indexList = LabelUtils.buildIndexList(roast.labelid,roast.content)
        for (i in indexList.indices) {
            if (indexList[i].index >= 0 && !TextUtils.isEmpty(roast.content)) {
                // Label ids pair with matches by order; a match without an id gets "0".
                val clickId = if (labelIds.size > i) labelIds.get(i) else "0"
                // The span starts one character before index and covers length + 1 characters,
                // e.g. index 5 and length 3 span 4 to 8, so the character before the label text is
                // included.
                spanableInfo.setSpan(
                    LabelClickableSpan(context, clickId, indexList[i].content,linkEnabled),
                    indexList[i].index - 1,
                    indexList[i].index - 1 + indexList[i].length + 1,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The airline span covers the first airlineNameSource.length + 1 characters, e.g. a
        // 4-character name spans 0 to 5; the length check keeps that range inside content.
        if (!TextUtils.isEmpty(airlineNameSource) && content.length > airlineNameSource.length + 1) {
            LogUtils.d("RoastAirlineSpan--000--"+airlineRanks.size)
            spanableInfo.setSpan(
                AirlineClickableSpan(context,roast.airCompanyId,roast.airCompanyName),
                0,
                airlineNameSource.length + 1,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod makes the clickable spans react to taps, and the transparent
        // highlight hides the tap color.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT
        tvContent.text = spanableInfo
    }

    @SuppressLint("ResourceType")
    private fun setLikeState(helper: BaseViewHolder, likeState: Boolean) {
        val ivLike = helper.getView<ImageView>(R.id.ivLike)
        val likeTv = helper.getView<TextView>(R.id.tvLikeCount)
        val likeRes: Int
        // Picks the icon and the text color together: liked uses the red icon and color_E30005,
        // otherwise the gray ones.
        val colorId = when(likeState) {
            true -> {
                likeRes = R.mipmap.like_new_red
                R.color.color_E30005
            }
            else -> {
                likeRes = R.mipmap.like_new_gray
                R.color.color_9B9B9B
            }
        }

        ivLike.setImageResource(likeRes)
        likeTv.setTextColor(ContextCompat.getColor(context, colorId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super creates the holder, so clicks on image, more, like and edit go
        // to the adapter's child click listener.
        addChildClickViewIds(R.id.ivRoastImage,R.id.ivMore,R.id.ivLike,)
        addChildClickViewIds(R.id.rlEdit)
        return super.onCreateViewHolder(parent, viewType)
    }

    fun setAirlineRanks(ranks: MutableList<AirlineRanking>) {
        airlineRanks = ranks
    }

    fun isStateHidden(): Boolean {
        return stateHidden
    }

    /**
     * Affects only rows bound afterwards; the adapter must be notified for visible rows to change.
     */
    fun setStateHidden(stateHidden: Boolean) {
        this.stateHidden = stateHidden
    }

    fun isLinkEnabled(): Boolean {
        return linkEnabled
    }

    /**
     * Like stateHidden, read only when a row is bound, so rows already on screen keep the old
     * value until rebound.
     */
    fun setLinkEnabled(linkEnabled: Boolean) {
        this.linkEnabled = linkEnabled
    }
    /**
     * Wrap the image count, e.g. "共" + 3 + "张图，点击图片查看更多".
     */
    private val countPrefix = "共"
    private val countSuffix = "张图，点击图片查看更多"

}
