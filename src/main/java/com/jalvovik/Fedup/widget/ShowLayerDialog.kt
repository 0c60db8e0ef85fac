/*
 * Shows a lawyer's name, company and bio from a LegalBean. The call button decrypts the stored
 * phone with AesCipher and dials it through DialHelper. bindLegal must run before the user taps
 * call, because the click reads the stored bean.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common2.AesCipher
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.LegalBean
import com.jalvovik.Fedup.util.DialHelper
import com.jalvovik.core.base.BaseDialog

class ShowLayerDialog private constructor(context: Context) : BaseDialog(context) {
    private var legal: LegalBean? = null

    override fun getLayoutId(): Int = R.layout.dialog_lawyer_layer

    override fun initViews() {
        bindClickListeners(intArrayOf(R.id.ll_call)) {
            val s = AesCipher.getInstance().decrypt(legal?.phone)
            // The dialog's context must be a FragmentActivity for this cast. An empty decrypted
            // result falls back to the fixed number written here.
            DialHelper.callPhone(context as FragmentActivity,if(s.isEmpty())"13000000000" else s )
        }
    }
    fun bindLegal(legal: LegalBean?) {
        this.legal = legal
        // A null bean still replaces the stored one but leaves the text views unchanged.
        legal?.let {
            findViewById<TextView>(R.id.tv_name).text = it.name
            findViewById<TextView>(R.id.tv_company).text = it.company
            findViewById<TextView>(R.id.tv_desc).text = it.bio
        }
        LogUtils.d("phone: ${AesCipher.getInstance().decrypt(this.legal?.phone)}")
    }
    companion object {
        fun create(context: Context): ShowLayerDialog {
            return ShowLayerDialog(context)
        }
    }
}
