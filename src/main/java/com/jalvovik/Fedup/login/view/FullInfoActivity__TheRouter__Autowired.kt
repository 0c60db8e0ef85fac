/*
 * Injects values into a FullInfoActivity by asking every parser registered with TheRouter for its
 * paramRegister and mType fields. autowiredInject runs four lookups for each parser, two per
 * field. The first lookup of each pair passes an AutowiredItem with an empty key, and the second
 * passes one keyed by the field name. A non-null result is written straight into the activity, and
 * a null result leaves the field as it was.
 */
package com.jalvovik.Fedup.login.view

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object FullInfoActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.2.4."
  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any object that is not a FullInfoActivity returns at once, with nothing parsed or assigned.
    if (obj !is FullInfoActivity) {
      return
    }
    val target = obj
    // Every entry from TheRouter.parserList is tried in turn, and a later non-null result overwrites an earlier
    // one.
    TheRouter.parserList.forEach {
        var value: com.jalvovik.Fedup.login.model.ParamRegister?
        try {
          value=it.parse("com.jalvovik.Fedup.login.model.ParamRegister",target, AutowiredItem("com.jalvovik.Fedup.login.model.ParamRegister","",0,"","com.jalvovik.Fedup.login.view.FullInfoActivity","paramRegister",false,"")) as com.jalvovik.Fedup.login.model.ParamRegister?
          if(value!=null){ target.paramRegister = value }
        } catch (e:Exception){
          // Failures are swallowed per lookup. The trace prints only when TheRouter.isDebug is true, and the
          // remaining lookups still run.
          if(TheRouter.isDebug){
            e.printStackTrace()
          }
        }
        // This lookup uses the key "paramRegister" and the description "No desc.". If both lookups
        // in one parser return a value, this keyed result wins because it is assigned second.
        try {
          value=it.parse("com.jalvovik.Fedup.login.model.ParamRegister",target,AutowiredItem("com.jalvovik.Fedup.login.model.ParamRegister","paramRegister",0,"","com.jalvovik.Fedup.login.view.FullInfoActivity","paramRegister",false,"No desc.")) as com.jalvovik.Fedup.login.model.ParamRegister?
          if(value!=null) target.paramRegister = value
        } catch (e:Exception){
          if(TheRouter.isDebug){
            e.printStackTrace()
          }
        }
        // paramtarget serves both mType lookups. A result that is not an Int makes the cast throw,
        // the catch below absorbs it, and mType keeps its old value.
        var paramtarget:Int?
        try {
          paramtarget=it.parse("kotlin.Int",target,AutowiredItem("kotlin.Int","",0,"","com.jalvovik.Fedup.login.view.FullInfoActivity","mType",false,"")) as Int?
          if(paramtarget!=null) target.mType = paramtarget
        }catch (e:Exception){
          if(TheRouter.isDebug){
            e.printStackTrace()
          }
        }
        try {
          paramtarget=it.parse("kotlin.Int",target,AutowiredItem("kotlin.Int","mType",0,"","com.jalvovik.Fedup.login.view.FullInfoActivity","mType",false,"No desc.")) as Int?
          if(paramtarget!=null) target.mType = paramtarget
        }catch (e:Exception){
          if(TheRouter.isDebug){
            e.printStackTrace()
          }
        }
    }
  }
}
