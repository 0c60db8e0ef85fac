package com.jalvovik.Fedup.mine.view.activity.invite

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * 此文件是自动生成的自动注入文件
 * 功能是将跨组件传递的数据注入到property中，实现自动赋值
 */
@Keep
object InviteFriendEntranceActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by devauthor, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * 依次调用内部的各个自动注入器, 以执行属性的跨组件自动注入
     * @param obj 跨组件传递而来的参数，将自动注入到这个对象中
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a InviteFriendEntranceActivity is left untouched.
        if (obj is InviteFriendEntranceActivity) {
            var param: Boolean?

            for (injector in TheRouter.parserList) {
                // Each injector gets two tries: first with an empty key, then with the key
                // "isAppWidget". Each non-null result overwrites the field, so the last injector
                // to return a value wins. A null result keeps the current value, which is false by
                // default.
                try {
                    param = injector.parse(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity",
                            fieldName = "isAppWidget",
                            required = false,
                            description = ""
                        )
                    ) as Boolean?
                    if (param != null) {
                        obj.isAppWidget = param
                    }
                } catch (e: Exception) {
                    // Failures are swallowed so one injector cannot stop the others. The stack
                    // trace prints only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    param = injector.parse(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "isAppWidget",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity",
                            fieldName = "isAppWidget",
                            required = false,
                            description = "No desc."
                        )
                    ) as Boolean?
                    if (param != null) {
                        obj.isAppWidget = param
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

}
