/*
 * Copies the router parameter into `BankActivity.id`. For each parser in `TheRouter.parserList` it
 * makes two attempts: one with an empty key and one with key "id". It assigns the value whenever a
 * parse yields an Int, so later hits overwrite earlier ones. Targets of any other class are
 * ignored.
 */
package com.jalvovik.Fedup.attachment.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
internal object BankActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleuser, and KSP Version is 1.2.4.";

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4";

  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target is BankActivity) {
      for (injector in TheRouter.parserList) {
        // A failing attempt is swallowed so the remaining attempts still run. The trace is printed
        // only when TheRouter.isDebug is true.
        try {
          (injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.BankActivity", "id", false, "")) as? kotlin.Int)?.let {
          target.id = it;
          }
        } catch (e:Exception) {
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The keyed attempt runs after the empty-key one, so when both yield an Int the keyed
        // value is kept.
        try {
          (injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "id", 0, "", "com.jalvovik.Fedup.attachment.view.activity.BankActivity", "id", false, "No desc.")) as? kotlin.Int)?.let {
          target.id = it;
          }
        } catch (e:Exception) {
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
