/*
 * Shows each PopularLabel as a hashtag line by prefixing its body with "# ", e.g. body "delay"
 * renders as "# delay".
 */
package app.roast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.PopularLabel

class PopularLabelAdapter(data: MutableList<PopularLabel>) :
    BaseQuickAdapter<PopularLabel, BaseViewHolder>(R.layout.item_popular_label, data) {
    override fun convert(helper: BaseViewHolder, item: PopularLabel) {
        helper.setText(R.id.tv_label, "# " + item.body);
    }
}
