/*
 * Binds a list of BankInfoDetail entries into rows that pair a label with an editable field and an
 * optional help icon. convert fills each row from its item and sets the field's colour and enabled
 * state from is_allow. It also gives each row a fresh ContentWatcher, which is attached only while
 * the field has focus and writes typed text back into the same item with is_allow 2. The help icon
 * opens a dialog built from the item's name and explain text.
 */
package app.attachment.ui

import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.BankInfoDetail
import com.jalvovik.core.widget.DialogBuilder
import me.jessyan.autosize.utils.AutoSizeUtils
import android.text.Editable
import android.widget.TextView
import color.ColorUtils2 as ColorUtils

class BankInfoAdapter(datas: MutableList<BankInfoDetail>) : BaseQuickAdapter<BankInfoDetail, BaseViewHolder>(R.layout.item_file_detail_2, datas) {

    /**
     * Copies every change into the bound detail and sets is_allow to 2. convert treats 2 as
     * enabled with the dark colour, so a field that started grey (0) turns dark once typed in.
     */
    private class ContentWatcher(private val text: EditText, private val adapter: BankInfoAdapter, private val detail: BankInfoDetail) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            text.setTextColor(ColorUtils.getColor(adapter.context, R.color.color_595959))
            detail.content = editable.toString()
            detail.is_allow = 2
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * Driven by the focus listener's flag: gaining focus adds the watcher and losing focus removes
     * it, so the setText during binding never passes through the watcher made for that bind.
     */
    private fun toggleWatcher(text: EditText, watcher: TextWatcher, view: View, z: Boolean) {
        if (z) {
            text.addTextChangedListener(watcher)
        } else {
            text.removeTextChangedListener(watcher)
        }
    }

    private fun showExplainDialog(adapter: BankInfoAdapter, detail: BankInfoDetail, view: View) {
        DialogBuilder.create(adapter.context)
                .setTitleText(detail.name)
                .setContentColorDimen(R.color.common_center_forecast)
                .setContentText(detail.explain)
                .setContentGravity(Gravity.LEFT)
                .setTopImage(1)
                .refreshContentVisibility()
    }


    override fun convert(helper: BaseViewHolder, item: BankInfoDetail) {
        helper.itemView.setPadding(AutoSizeUtils.pt2px(context, 16f).toInt(), 0, AutoSizeUtils.pt2px(context, 16f).toInt(), 0)
        val tvFillLeft = helper.getView<TextView>(R.id.tvFillLeft)
        // The stored name may hold a literal backslash followed by n; replacing those two
        // characters with a real newline lets the label span lines.
        tvFillLeft.text = item.name.replace("\\n", "\n")
        tvFillLeft.maxWidth = AutoSizeUtils.pt2px(context, 260f).toInt()
        helper.setGone(R.id.tvFillRight, true)
        helper.setGone(R.id.ivFillCopy, true)
        val etFillRight = helper.getView<EditText>(R.id.etFillRight)
        etFillRight.setText(item.content)
        etFillRight.hint = context.getString(R.string.attachment_tip_70)
        // An is_allow of 0 greys the text, 1 disables the field, and any other value leaves it
        // enabled in the dark colour.
        etFillRight.setTextColor(ColorUtils.getColor(context, if (item.is_allow == 0) R.color.color_D9D9D9 else R.color.color_595959))
        etFillRight.isEnabled = item.is_allow != 1
        if (etFillRight.isEnabled) {
            val watcher = ContentWatcher(etFillRight, this, item)
            etFillRight.onFocusChangeListener = View.OnFocusChangeListener { view, z -> toggleWatcher(etFillRight, watcher, view, z) }
        } else {
            etFillRight.onFocusChangeListener = null
        }
        if (TextUtils.isEmpty(item.explain)) {
            // Rows are recycled, so the click listener is cleared here; otherwise a hidden icon
            // would keep the previous item's dialog.
            helper.getView<View>(R.id.llQuestion).setOnClickListener(null)
            helper.setGone(R.id.llQuestion, true)
        } else {
            helper.setGone(R.id.llQuestion, false)
            helper.getView<View>(R.id.llQuestion)
                .setOnClickListener(View.OnClickListener { view ->
                    showExplainDialog(
                        this@BankInfoAdapter,
                        item,
                        view
                    )
                })
        }
    }

}
