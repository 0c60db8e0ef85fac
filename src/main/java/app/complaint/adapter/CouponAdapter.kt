/*
 * Renders coupon rows in two modes. Dialog mode shows a claim or claimed label, and list mode
 * hides it. The coupon's state then decides whether the row looks usable or is faded out with a
 * used or expired stamp.
 */
package app.complaint.adapter

import android.view.View
import android.view.ViewGroup
import app.strings.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.CouponInfo

class CouponAdapter(listData: MutableList<CouponInfo>, private val isDialog: Boolean = false) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon, listData) {

    /**
     * Registering text_use_coupon before calling super lets the base adapter attach its
     * child-click handling to that view when it builds the holder, so taps reach the adapter's
     * child-click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.text_use_coupon)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: CouponInfo) {
        helper.setText(R.id.textview_coupon_name,StringUtils2.orDefault(item.coupon_name))
        helper.setText(R.id.text_validation,String.format(context.getString(R.string.coupon_validity),item.e_date))
        // Type "1" shows the discount name in the price slot, and every other type shows the
        // price.
        helper.setText(R.id.textview_coupon_price,if(item.type == "1") item.discount_name else item.price)
        if (isDialog){
            helper.setGone(R.id.textview_discount,false)
            helper.setText(R.id.textview_discount,
                if (item.selected) R.string.claimed else R.string.claim)
        }else {
            helper.setGone(R.id.textview_discount,true)
        }
        // State 1 is the usable case. State 2 shows the used stamp, and any other state shows the
        // expired stamp, with the whole card faded to 40% opacity.
        if (item.state == 1) {
            helper.setGone(R.id.imageview_stamp,true)
            // In dialog mode the use button stays hidden even for usable coupons, because the
            // claim label takes its role there.
            helper.setGone(R.id.text_use_coupon,isDialog)
            helper.getView<View>(R.id.conlayout_coupon).alpha = 1f
        } else {
            helper.setGone(R.id.imageview_stamp,false)
            helper.setGone(R.id.text_use_coupon,true)
            helper.getView<View>(R.id.conlayout_coupon).alpha = 0.4f
            helper.setImageResource(R.id.imageview_stamp,if (item.state == 2) R.mipmap.ic_used else R.mipmap.ic_expired)
        }
    }
}
