/*
 * Copies the "question_id" route value into a LossListActivity's questionId; calls with any other
 * object return at once. For each parser in TheRouter.parserList, two lookups run that differ in
 * the second AutowiredItem argument. Each non-null Int overwrites the field.
 */
package com.jalvovik.Fedup.attachment.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Description: KSP自动生成的路由文件。Keep这个类不要被混淆
 */
@Keep
object LossListActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is LossListActivity) {
            return
        }
        val target = obj
        val injectors = TheRouter.parserList
        injectors.forEach { injector ->
            //region Autowired变量的注入代码
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.LossListActivity", "question_id", false, ""))
				(v0 as Int?)?.let { target.questionId = it }
			} catch(e: Exception) {
			    // A failed parse or a failed cast to Int? ends up here. The trace prints only when
			    // TheRouter.isDebug is set, and the second lookup still runs.
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "question_id", 0, "", "com.jalvovik.Fedup.attachment.view.activity.LossListActivity", "question_id", false, "No desc."))
				(v0 as Int?)?.let { target.questionId = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
            //endregion
        }
    }
}
