/*
 * Shows a dialog that reports a VIP level, a points value and an icon, closed by its confirm
 * button. Instances come only from create, which constructs the dialog and then fills its views.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.jalvovik.Fedup.R
import com.jalvovik.core.base.BaseDialog
import app.ui.util.loadImageWithOptions

class VipUpgradeTipsDialog private constructor(
    context: Context,
    private var points: Int,
    private var level: Int,
    private var iconUrl: String
) : BaseDialog(context) {
    fun bindViews() {
        val tvBrainTitle = findViewById<TextView>(R.id.tv_brain_title)
        val ivBrainIcon = findViewById<ImageView>(R.id.iv_brain_icon)
        val tvBrainDesc = findViewById<TextView>(R.id.tv_brain_desc)
        ivBrainIcon.loadImageWithOptions(iconUrl)

        val template = resolveString(R.string.vip_upgrade_level)
        // The level is formatted into the localised template, and points are shown as a plain
        // number.
        tvBrainTitle.text = String.format(template, level)
        tvBrainDesc.text = points.toString()
    }


    companion object {

        /**
         * Calls bindViews right after construction, so the layout views must be findable by then.
         */
        fun create(context: Context, points: Int, level: Int, iconUrl: String):VipUpgradeTipsDialog {
            val dialog = VipUpgradeTipsDialog(context, points, level, iconUrl)
            dialog.bindViews()
            return dialog
        }

    }

    override fun initViews() {
        // The confirm button is the only wired control, and it just dismisses.
        bindClickListeners(intArrayOf(R.id.btn_confirm)) { v->
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_vip_upgrade



}
