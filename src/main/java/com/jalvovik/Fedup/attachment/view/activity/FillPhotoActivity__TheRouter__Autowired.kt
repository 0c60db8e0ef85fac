/*
 * Fills a FillPhotoActivity's fields from the values behind ten route keys: four are read as Int
 * and six as String. autowiredInject hands every key to each parser in TheRouter.parserList and
 * writes each non-null result into the matching field. Each key is asked for twice, first with an
 * empty second argument to AutowiredItem and then with the key itself there. A later block or a
 * later parser therefore overwrites an earlier value. Each block catches its own failure, so one
 * bad value never stops the blocks after it.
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
object FillPhotoActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched. After this check target is smart-cast, so the field
        // writes below need no cast.
        if (obj !is FillPhotoActivity) {
            return
        }
        val target = obj
        // Parsers form the outer loop and keys the inner one. With two parsers, the second one's
        // non-null results replace the first one's for every field. With an empty list, no field
        // is written.
        val injectors = TheRouter.parserList
        injectors.forEach { injector ->
            //region Autowired变量的注入代码
			try {
				// A null result skips the let, so detailPosition keeps its current value rather
				// than being cleared.
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "detail_position", false, ""))
				(v0 as Int?)?.let { target.detailPosition = it }
			} catch(e: Exception) {
			    // This catches a parser exception, or a ClassCastException when the parsed value
			    // is not an Int. It is printed only when TheRouter.isDebug is set and is otherwise
			    // dropped, and the field keeps its previous value.
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// The key and the field differ: "item_type" fills questionType, so renaming one
				// side does not change the other.
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "item_type", false, ""))
				(v0 as Int?)?.let { target.questionType = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// "question_id" is stored in position.
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "question_id", false, ""))
				(v0 as Int?)?.let { target.position = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "self_complaint_child_item_type", false, ""))
				(v0 as Int?)?.let { target.pageMode = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// This is the second pass over the same four Int keys, now with the key also in
				// the second argument. When both passes yield a value, this later write stays: if
				// the first block sets detailPosition to 3 and this one returns 5, the activity
				// ends with 5.
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "detail_position", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "detail_position", false, "No desc."))
				(v0 as Int?)?.let { target.detailPosition = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "item_type", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "item_type", false, "No desc."))
				(v0 as Int?)?.let { target.questionType = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "question_id", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "question_id", false, "No desc."))
				(v0 as Int?)?.let { target.position = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "self_complaint_child_item_type", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "self_complaint_child_item_type", false, "No desc."))
				(v0 as Int?)?.let { target.pageMode = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// The String keys follow the same two-pass pattern. The cast is to String?, so a
				// value of another type throws and is swallowed instead of being converted.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "order_id", false, ""))
				(v0 as String?)?.let { target.orderId = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// "paramImages" arrives as one String and is stored unchanged in imageUrls.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramImages", false, ""))
				(v0 as String?)?.let { target.imageUrls = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramIsAllow", false, ""))
				(v0 as String?)?.let { target.imageStates = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// "paramName" feeds category, and "paramValue" in the next block feeds
				// defaultText.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramName", false, ""))
				(v0 as String?)?.let { target.category = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramValue", false, ""))
				(v0 as String?)?.let { target.defaultText = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// Of all ten keys, only "title" matches the name of the field it fills.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "title", false, ""))
				(v0 as String?)?.let { target.title = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// From here the six String keys are asked for again with the key in the second
				// argument. Any non-null result overwrites what the first six String blocks
				// stored.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "order_id", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "order_id", false, "No desc."))
				(v0 as String?)?.let { target.orderId = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "paramImages", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramImages", false, "No desc."))
				(v0 as String?)?.let { target.imageUrls = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "paramIsAllow", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramIsAllow", false, "No desc."))
				(v0 as String?)?.let { target.imageStates = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "paramName", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramName", false, "No desc."))
				(v0 as String?)?.let { target.category = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "paramValue", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "paramValue", false, "No desc."))
				(v0 as String?)?.let { target.defaultText = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
			try {
				// This is the last block for this parser. The loop then moves to the next parser,
				// whose results can overwrite all ten fields again.
				val v0: Any? = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "title", 0, "", "com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity", "title", false, "No desc."))
				(v0 as String?)?.let { target.title = it }
			} catch(e: Exception) {
			    if (TheRouter.isDebug) {
				    e.printStackTrace()
			    }
			}
            //endregion
        }
    }
}
