/*
 * Copies incoming route values into the fields of a ComplaintProcessActivity by asking every
 * parser in TheRouter.parserList for each field in a fixed order. autowiredInject is the only
 * entry point; it writes straight into the activity it is given and keeps no state of its own.
 * Each field is requested twice, once with an empty key and once with a key equal to the field
 * name. Because assignments run in sequence, any later non-null result overwrites an earlier one.
 * A failure on one field is caught on its own, so the remaining fields are still attempted.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.model.LegalBean
import com.jalvovik.Fedup.complaint.param.Airline
import androidx.annotation.NonNull

@Keep
public object ComplaintProcessActivity__TheRouter__Autowired {
  @NonNull
  @JvmStatic
  public val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

  /**
   * Plain version string exposed the same way as TAG; autowiredInject does not depend on it.
   */
  @NonNull
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"


  /**
   * Expected to be called with the activity itself; it fills only fields for which some parser
   * returns a non-null value and leaves every other field as it was.
   */
  @JvmStatic
  public fun autowiredInject(@NonNull `object`: Any) {
    // Any object that is not a ComplaintProcessActivity is ignored with no error. The smart cast
    // here is what allows the plain field assignments below.
    if (`object` is ComplaintProcessActivity) {
      // Parsers are visited in list order and each one goes through every field. A later parser's
      // non-null result therefore replaces an earlier parser's result. For example, if parser A
      // yields mFlg 1 and parser B yields 2, mFlg ends up as 2.
      for (injector in TheRouter.parserList) {
        // The AutowiredItem arguments are: the declared type name, a key (empty here), 0, an empty
        // string, the owning class, the target field, false, and a description. Only the key and
        // the description differ between the two requests made for each field.
        try {
          injector.parse<Any?>(
                "com.jalvovik.Fedup.complaint.model.LegalBean",
                `object`,
                AutowiredItem(
                  "com.jalvovik.Fedup.complaint.model.LegalBean",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mLegal",
                  false,
                  ""
                )
          )?.run {
            // A null result skips this block, so the field keeps its current value. A result of
            // another type makes the cast throw, and the catch below absorbs that.
            `object`.mLegal = this as LegalBean
          }
        } catch (e: Exception) {
          // Stack traces are printed only in debug mode. In release builds a failed field fails
          // silently and injection continues with the next item.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is the second request for mLegal, keyed by the field name. If both requests return
        // non-null, this one wins because it runs later.
        try {
          injector.parse<Any?>(
                "com.jalvovik.Fedup.complaint.model.LegalBean",
                `object`,
                AutowiredItem(
                  "com.jalvovik.Fedup.complaint.model.LegalBean",
                  "mLegal",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mLegal",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mLegal = this as LegalBean
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // mIsSuccess follows the same two-step pattern. The cast to Boolean throws for anything
        // else, such as the string "true", so the field is left untouched.
        try {
          injector.parse<Any?>(
                "kotlin.Boolean",
                `object`,
                AutowiredItem(
                  "kotlin.Boolean",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mIsSuccess",
                  false,
                  ""
                )
          )?.run {
            `object`.mIsSuccess = this as Boolean
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.Boolean",
                `object`,
                AutowiredItem(
                  "kotlin.Boolean",
                  "mIsSuccess",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mIsSuccess",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mIsSuccess = this as Boolean
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The Int fields are interleaved: the empty-key requests for mFlg and mStatus come first,
        // then their named-key requests. The net result is still that a named-key value overrides
        // an empty-key value for the same field.
        try {
          injector.parse<Any?>(
                "kotlin.Int",
                `object`,
                AutowiredItem(
                  "kotlin.Int",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mFlg",
                  false,
                  ""
                )
          )?.run {
            `object`.mFlg = this as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The cast accepts only a boxed Int. A Long such as 5L returned by a parser would throw
        // and be swallowed, so mStatus would keep its old value.
        try {
          injector.parse<Any?>(
                "kotlin.Int",
                `object`,
                AutowiredItem(
                  "kotlin.Int",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mStatus",
                  false,
                  ""
                )
          )?.run {
            `object`.mStatus = this as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Named-key request for mFlg. For example, an empty-key result of 0 followed by a
        // named-key result of 3 leaves mFlg at 3.
        try {
          injector.parse<Any?>(
                "kotlin.Int",
                `object`,
                AutowiredItem(
                  "kotlin.Int",
                  "mFlg",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mFlg",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mFlg = this as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.Int",
                `object`,
                AutowiredItem(
                  "kotlin.Int",
                  "mStatus",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mStatus",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mStatus = this as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The three String fields use the same grouping: complaintOrderid, mDesc and mTopicName by
        // empty key first, then each one by its own name further down.
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "complaintOrderid",
                  false,
                  ""
                )
          )?.run {
            `object`.complaintOrderid = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mDesc",
                  false,
                  ""
                )
          )?.run {
            `object`.mDesc = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mTopicName",
                  false,
                  ""
                )
          )?.run {
            `object`.mTopicName = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Named-key requests for the String fields start here. For example, "A1" from the empty
        // key followed by "B2" from key complaintOrderid leaves "B2". If this request returns
        // null, "A1" stays.
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "complaintOrderid",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "complaintOrderid",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.complaintOrderid = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "mDesc",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mDesc",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mDesc = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<Any?>(
                "kotlin.String",
                `object`,
                AutowiredItem(
                  "kotlin.String",
                  "mTopicName",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "mTopicName",
                  false,
                  "No desc."
                )
          )?.run {
            `object`.mTopicName = this as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The type string carries the element type, but the value assigned below is only checked
          // as an ArrayList.
          injector.parse<Any?>(
                "kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                `object`,
                AutowiredItem(
                  "kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                  "",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "airlineList",
                  false,
                  ""
                )
          )?.run {
            // Because of type erasure, the cast verifies only the list class and not its elements.
            // An element that is not an Airline would fail later, when it is read, rather than
            // inside this catch.
            @Suppress("UNCHECKED_CAST")
            `object`.airlineList = this as ArrayList<Airline>
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is the last request, for airlineList keyed by its name. Nothing after it can
        // overwrite its non-null result for the current parser.
        try {
          injector.parse<Any?>(
                "kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                `object`,
                AutowiredItem(
                  "kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                  "airlineList",
                  0,
                  "",
                  "com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity",
                  "airlineList",
                  false,
                  "No desc."
                )
          )?.run {
            @Suppress("UNCHECKED_CAST")
            `object`.airlineList = this as ArrayList<Airline>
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
