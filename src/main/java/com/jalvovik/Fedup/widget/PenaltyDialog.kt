/*
 * Tip dialog listing the parts of a penalty. setPenalty builds one row for each of the amounts op,
 * dn, rti and roa whose text is not "0.00". Each row pairs a string resource label with the amount
 * prefixed by "￥", and the rows are bound to the recycler. The show animation is overridden to
 * null.
 */
package com.jalvovik.Fedup.widget

import adapter.AmountTextAdapter
import android.content.Context
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.mine.model.AmountTextBean
import com.jalvovik.Fedup.mine.model.PenaltyBean
import com.jalvovik.core.widget.BaseTipDialog
import app.strings.StringUtils2

/**
 *    desc   : 罚款
 */
class PenaltyDialog(context: Context) : BaseTipDialog(context) {

    private var adapter: AmountTextAdapter? = null
    override fun getLayoutId() = R.layout.dialog_penalty

    override fun onContentBound() {
        setCancelable()
        setIconIndex(8)
    }

    override fun onCreateShowAnimation(): Animation? = null

    fun setPenalty(bean: PenaltyBean?): PenaltyDialog {
        // Each call builds a new adapter and rebinds the recycler, replacing any earlier rows.
        adapter = AmountTextAdapter(mutableListOf<AmountTextBean>().apply {
            // For example op_amount "12.50" adds a row showing "￥12.50", while "0.00" adds
            // nothing; row order follows these four checks.
            if(!StringUtils2.isEqualTo(bean?.op_amount, "0.00")){
                add(AmountTextBean(getStringRes(R.string.penalty_op_amount), "￥${bean?.op_amount}"))
            }
            if(!StringUtils2.isEqualTo(bean?.dn_amount, "0.00")){
                add(AmountTextBean(getStringRes(R.string.penalty_dn_amount), "￥${bean?.dn_amount}"))
            }
            if(!StringUtils2.isEqualTo(bean?.rti_amount, "0.00")){
                add(AmountTextBean(getStringRes(R.string.penalty_rti_amount), "￥${bean?.rti_amount}"))
            }
            if(!StringUtils2.isEqualTo(bean?.roa_amount, "0.00")){
                add(AmountTextBean(getStringRes(R.string.penalty_roa_amount), "￥${bean?.roa_amount}"))
            }
        })
        // Safe to assert here because the adapter was assigned just above.
        findViewById<RecyclerView>(R.id.recycler).setupRecyclerView(adapter!!)
        return this
    }
}
