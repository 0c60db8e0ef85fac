/*
 * Shows invite records in one of three layouts, chosen by the mode given at construction. Each
 * bind first inflates the ViewStub that mode needs and then fills three text views with fields
 * picked by mode. Modes 1 and 2 show date, state and price. Mode 3 shows avatar, nickname, phone
 * and status, and any other mode shows date, phone with a suffix, and price.
 */
package adapter

import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.InviteListInfo

class InviteRecordAdapter(list: MutableList<InviteListInfo>, private val mode: Int) :
    BaseQuickAdapter<InviteListInfo, BaseViewHolder>(
        R.layout.item_invite_record,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: InviteListInfo) {
        val stub = findStub(mode, helper)

        // A stub that still has a parent has not been inflated yet, and inflating it detaches it,
        // so later binds on the same holder skip this step. If inflation returns null, the row is
        // left unbound.
        if (stub != null && stub.parent != null && stub.inflate() == null) {
            return
        }

        var text1 = ""
        var text2 = ""
        var text3 = ""

        val text1View: TextView? = helper.getView(R.id.tv_invite1)
        val text2View: TextView? = helper.getView(R.id.tv_invite2)
        val text3View: TextView? = helper.getView(R.id.tv_invite3)


        // Modes 1 and 2 share one branch. For example, price 5 is shown as ¥5, and state is turned
        // into text by getStateText.
        if (mode == 1 || mode == 2) {
            text1 = item.date
            text2 = getStateText(item.state)
            text3 = "¥${item.price}"

        } else if (mode == 3) {
            loadImage(helper.getView<ImageView>(R.id.iv_avatar),item.headimg)
            text1 = item.nickname
            text2 = item.phone
            text3 = item.status
        } else {
            text1 = item.date
            text2 = item.phone + context.getString(R.string.invite_phone_text)
            text3 = "¥${item.price}"
        }

        text1View?.text = text1
        text2View?.text = text2
        text3View?.text = text3
    }

    /**
     * State 1 maps to invite_state_register and 2 to invite_state_charge; every other value,
     * including 0, falls back to invite_state_on.
     */
    fun getStateText(state: Int): String {
        return when (state) {
            1 -> context.getString(R.string.invite_state_register)
            2 -> context.getString(R.string.invite_state_charge)
            else -> context.getString(R.string.invite_state_on)
        }
    }

    /**
     * Mode 3 uses stub_invite3; every other mode shares stub_invite12. A null holder yields null,
     * and convert then skips inflation.
     */
    fun findStub(type: Int, holder: BaseViewHolder?): ViewStub? {

        return if (type == 3) {
            holder?.getView<ViewStub>(R.id.stub_invite3)
        } else {
            holder?.getView<ViewStub>(R.id.stub_invite12)
        }
    }
}
