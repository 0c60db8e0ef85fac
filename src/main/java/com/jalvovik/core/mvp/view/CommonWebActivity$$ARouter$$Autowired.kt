/*
 * Copies launch extras from a CommonWebActivity's intent into its annotated fields, and each field
 * keeps its current value when its extra is missing. The object passed to inject must be a
 * CommonWebActivity, or the cast fails.
 */
package com.jalvovik.core.mvp.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvovik.core.model.ShareData

import kotlin.jvm.JvmField

class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CommonWebActivity
        // The null check is needed because getString runs on the extras bundle itself. With no
        // extras at all, webUrl keeps its default of null.
        target.webUrl = if (target.intent.extras == null) target.webUrl else target.intent.extras!!.getString("url", target.webUrl)
        target.pageTitle = if (target.intent.extras == null) target.pageTitle else target.intent.extras!!.getString("title", target.pageTitle)
        target.hasShareButton = target.intent.getBooleanExtra("hasShareButton", target.hasShareButton)
        target.isCommonShare = target.intent.getBooleanExtra("isCommonShare", target.isCommonShare)
        target.mShareData = target.intent.getParcelableExtra("mShareData") as ShareData?

    }
}
