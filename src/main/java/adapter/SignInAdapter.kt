/*
 * Binds nullable SignInListInfo entries to a row of sign-in days, checking the title and points of
 * the row at selectedPosition and setting each image from that day's is_sign flag.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.SignInListInfo

class SignInAdapter(list: MutableList<SignInListInfo?>) :
    BaseQuickAdapter<SignInListInfo?, BaseViewHolder>(R.layout.item_sign_in, list) {

    var selectedPosition = 0
        set(value) {
            // Stores one less than the given value, capped at 8: setting 3 stores 2, setting 12
            // stores 8, and setting 0 stores -1, which matches no row.
            field = if (value - 1 > 8) 8
            else value - 1
        }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, info: SignInListInfo?) {
        info?.apply {
            val title = helper.getView<CheckedTextView>(R.id.item_sign_in_name)
            val img = helper.getView<CheckedTextView>(R.id.item_sign_in_img)
            val point = helper.getView<CheckedTextView>(R.id.item_sign_in_point)
            title.text = describe
            point.text = "+$integral"
            val isChecked = selectedPosition == helper.bindingAdapterPosition
            title.isChecked = isChecked
            // The image shows whether that day is signed, independent of which row is selected.
            img.isChecked = is_sign
            img.setBackgroundResource(R.drawable.sign_animation_level)
            point.isChecked = isChecked
            helper.setBackgroundResource(
                R.id.item_sign_in_view,
                if (isChecked) R.drawable.zz_13 else R.drawable.zz_14
            )
        }
    }
}
