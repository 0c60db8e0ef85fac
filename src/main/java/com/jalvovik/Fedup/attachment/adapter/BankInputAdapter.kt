/*
 * Binds one editable row per string and keeps what the user typed in a position-keyed map, so the
 * text survives rebinding. Each bind restores the stored text, then swaps in a fresh watcher, kept
 * in the view's tag, that writes back to the map.
 */
package com.jalvovik.Fedup.attachment.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R

/**
 * 银行卡信息录入
 */
class BankInputAdapter (datas: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_info,datas.toMutableList()){
    /**
     * Holds entries only for rows whose text is non-empty; a missing key yields null, which clears
     * the field on restore.
     */
    private val inputTexts = SparseArray<CharSequence>()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setIsRecyclable(false)
        val editText=holder.getView<EditText>(R.id.editText)
        if (editText.tag is TextWatcher) {
            // The old watcher must go before setText, or restoring this row's text would fire it
            // and write under the position it was last bound to.
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        editText.setText(inputTexts.get(holder.bindingAdapterPosition));


        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editable)) {
                    inputTexts.put(holder.bindingAdapterPosition, editable)
                } else {
                    inputTexts.remove(holder.bindingAdapterPosition)
                }

            }
        }

        editText.addTextChangedListener(textWatcher)
        editText.tag = textWatcher

    }
}
