/*
 * Tip dialog listing amounts before payment, set up through chained setters. setAmountList hides
 * the list when it is empty. Otherwise it binds an adapter whose row child clicks route to two
 * callbacks: the pay button to the confirm callback, the tip icon to the penalty callback. The
 * callbacks are read at click time, so the listeners may be set before or after setAmountList.
 */
package com.jalvovik.Fedup.widget

import adapter.AmountTextAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.mine.model.AmountTextBean
import com.jalvovik.core.widget.BaseTipDialog

class PayBeforeDialog(context: Context) : BaseTipDialog(context) {

    private var confirmCallback : (() -> Unit)? = null
    private var penaltyCallback : (() -> Unit)? = null
    private var adapter: AmountTextAdapter? = null

    override fun getLayoutId() = R.layout.dialog_pay_before

    override fun onContentBound() {
        setIconIndex(8)
        setCancelable()
    }

    fun setAmountList(data: MutableList<AmountTextBean>): PayBeforeDialog {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // With an empty list no adapter is created, so neither callback can fire from this dialog.
        if (data.isEmpty()) {
            recycler.visibility = View.GONE
        } else {
            val amountAdapter  = AmountTextAdapter(data)
            amountAdapter.setOnItemChildClickListener { adapter, view, i ->
                if(view.id == R.id.tv_pay){
                    // Dismisses before calling back, so the confirm handler runs with this dialog
                    // already closed.
                    dismiss()
                    confirmCallback?.invoke()
                } else if (view.id == R.id.item_mine_aat_tip) {
                    // The tip icon of a row opens its breakdown; the caller reopens this dialog.
                    dismiss()
                    penaltyCallback?.invoke()
                }
            }
            adapter = amountAdapter
            recycler.setupRecyclerView(amountAdapter)
        }
        return this
    }

    fun setOnConfirmListener(listener: () -> Unit): PayBeforeDialog {
        confirmCallback = listener
        return this
    }

    fun setOnPenaltyClickListener(listener: () -> Unit): PayBeforeDialog {
        penaltyCallback = listener
        return this
    }

}
