/*
 * Injects the router parameter into `FillFlightActivity.order_edit`. For each parser in
 * `TheRouter.parserList` it tries an empty key and then "order_edit". The `as?` cast means only a
 * non-null `OrderEdit` result is assigned; anything else leaves the field unchanged. Exceptions
 * are swallowed so later attempts still run, with the trace printed only when `TheRouter.isDebug`
 * is true.
 */
package com.jalvovik.Fedup.attachment.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.mine.model.OrderEdit

@Keep
internal object FillFlightActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleuser, and KSP Version is 1.2.4.";

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4";

  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target is FillFlightActivity) {
      for (injector in TheRouter.parserList) {
        try {
          (injector.parse("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity", "order_edit", false, "")) as? OrderEdit)?.let {
          target.order_edit = it;
          }
        } catch (e:Exception) {
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Runs after the empty-key attempt, so a keyed result replaces it.
        try {
          (injector.parse("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity", "order_edit", false, "No desc.")) as? OrderEdit)?.let {
          target.order_edit = it;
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
