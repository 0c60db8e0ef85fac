package com.jalvovik.Fedup.attachment.view.activity

import Q5.i_2
import W5.c_2
import androidx.annotation.Keep
import com.jalvovik.Fedup.mine.model.OrderEdit

@Keep
internal object FillFlightActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleuser, and KSP Version is 1.2.4.";

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4";

  /**
   * Each injector is asked for order_edit twice, first with an empty key and then with
   * "order_edit". Only non-null OrderEdit results are assigned, so when neither attempt yields one
   * the field stays null.
   */
  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target is FillFlightActivity) {
      for (injector in i_2.k()) {
        try {
          (injector.a("com.jalvovik.Fedup.mine.model.OrderEdit", target, c_2("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity", "order_edit", false, "")) as? OrderEdit)?.let {
          target.order_edit = it;
          }
        } catch (e:Exception) {
          if(i_2.s()) {
            e.printStackTrace()
          }
        }
        // When both attempts yield a value, this second one wins. Its failure is swallowed like
        // the first.
        try {
          (injector.a("com.jalvovik.Fedup.mine.model.OrderEdit", target, c_2("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity", "order_edit", false, "No desc.")) as? OrderEdit)?.let {
          target.order_edit = it;
          }
        } catch (e:Exception) {
          if(i_2.s()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
