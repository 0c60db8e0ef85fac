/*
 * Keeps the signed-in user's token, identity and one-time UI flags in one KeyValueStore, read and
 * written through paired get/set functions and property forms that call them. Each Boolean flag is
 * stored only when it differs from its getter's default and is removed otherwise, so a missing key
 * always reads as the default. saveLogin and logout bracket a session. saveLogin stores the token
 * and phone and then registers the push alias. logout clears the token and alias, restores the
 * guide flags and removes the identity keys.
 */
package com.jalvovik.Fedup

import android.text.TextUtils

import com.jalvovik.Fedup.util.PushManager
import com.jalvovik.Fedup.util.ShareHelper3

import app.common2.KeyValueStore
import app.common2.PhoneFormatter

/**
 * 用户偏好与认证状态管理
 *
 * 存储用户登录信息、偏好设置、引导状态等。
 * 提供登录、登出与用户信息读写能力。
 */
object UserPreferences {

  /**
   * Fetched once, when this object is first used; every accessor below goes through it.
   */
  private val storage: KeyValueStore = KeyValueStore.getInstance()

  // 身份类型
  fun setKeyType(value: Int = 1) {
    // The default argument 1 matches getKeyType's default, so setKeyType() and a missing key read
    // the same.
    storage.putInt(KEY_TYPE, value)
  }

  // 是否关闭过完善信息
  fun setCloseChangeInfo(value: Boolean = true) {
    // Only true is stored. false removes the key, and isCloseChangeInfo's default of false makes
    // that read as false.
    if (value) {
      storage.putBoolean(KEY_CLOSE_CHANGE_INFO, true)
    } else {
      storage.remove(KEY_CLOSE_CHANGE_INFO)
    }
  }

  fun setUserId(userId: String) {
    storage.putString(KEY_USER_ID, userId)
  }

  // app使用协议
  fun setAppAgree(value: Boolean) {
    // Same rule: store true or remove the key. logout does not touch this key, so agreement
    // survives sign-out.
    if (value) {
      storage.putBoolean(KEY_APP_AGREE, true)
    } else {
      storage.remove(KEY_APP_AGREE)
    }
  }

  // 社区规则协议
  fun setCommunityAgree(value: Boolean) {
    // logout calls this with false, so after sign-out isCommunityAgree() reads false again.
    if (value) {
      storage.putBoolean(KEY_COMMUNITY_AGREE, true)
    } else {
      storage.remove(KEY_COMMUNITY_AGREE)
    }
  }

  // 引导头像更换
  fun setGuideAvatarStep(value: Boolean) {
    // The rule is inverted here: false is stored and true removes the key. isGuideAvatarStep
    // defaults to true, so removing the key brings the guide back. Example:
    // setGuideAvatarStep(false) makes isGuideAvatarStep() false, and setGuideAvatarStep(true)
    // deletes the key, so it reads true again.
    if (!value) {
      storage.putBoolean(KEY_GUIDE_AVATAR_STEP, false)
    } else {
      storage.remove(KEY_GUIDE_AVATAR_STEP)
    }
  }

  // 是否指导发布动态Button
  fun setGuideBtnStep(value: Boolean) {
    // Same inverted rule as setGuideAvatarStep.
    if (!value) {
      storage.putBoolean(KEY_GUIDE_BTN_STEP, false)
    } else {
      storage.remove(KEY_GUIDE_BTN_STEP)
    }
  }

  // 是否引导发送消息
  fun setGuideMessagesStep(value: Boolean) {
    if (!value) {
      storage.putBoolean(KEY_GUIDE_MESSAGES_STEP, false)
    } else {
      storage.remove(KEY_GUIDE_MESSAGES_STEP)
    }
  }

  // 是否是第一次进入
  fun setFirstEnter(value: Boolean) {
    // Same inverted rule. logout never calls this, so isFirstEnter() stays false after sign-out
    // once it has been set.
    if (!value) {
      storage.putBoolean(KEY_FIRST_ENTER, false)
    } else {
      storage.remove(KEY_FIRST_ENTER)
    }
  }

  // 是否是第一次关注
  fun setFirstFollow(value: Boolean) {
    // logout passes true, which deletes the key, so isFirstFollow() reads true again.
    if (!value) {
      storage.putBoolean(KEY_FIRST_FOLLOW, false)
    } else {
      storage.remove(KEY_FIRST_FOLLOW)
    }
  }

  // 是否去掉AI头像
  fun setAiAvatar(value: Boolean) {
    if (!value) {
      storage.putBoolean(KEY_AI_AVATAR, false)
    } else {
      storage.remove(KEY_AI_AVATAR)
    }
  }

  // 去掉欢迎头像
  fun setWelcomeAvatar(value: Boolean) {
    if (!value) {
      storage.putBoolean(KEY_WELCOME_AVATAR, false)
    } else {
      storage.remove(KEY_WELCOME_AVATAR)
    }
  }

  /**
   * Order: the token and alias go first, then the flags are reset through their setters, then the
   * shared accounts, and last the identity keys are removed in one call. Afterwards getKeyType()
   * returns its default 1 and those string getters return "". isAppAgree, isFirstEnter and
   * deniedPermissions keep their values.
   */
  fun logout() {
    setAccessToken("")
    // With false, the alias is only deleted; the empty phone is not read on that branch.
    setPushAlias(false, "")
    setCommunityAgree(false)
    setCloseChangeInfo(false)
    setFirstFollow(true)
    setGuideBtnStep(true)
    setGuideMessagesStep(true)
    setGuideAvatarStep(true)
    setWelcomeAvatar(true)
    setAiAvatar(true)
    ShareHelper3.removeAllAccounts()
    storage.removeAll(
      KEY_USER_ID,
      KEY_PHONE_NUM,
      KEY_AREA_NO,
      KEY_EMAIL,
      KEY_TYPE
    )
  }

  fun getAccessToken(): String {
    return storage.getString(KEY_ACCESS_TOKEN, "")
  }

  // app使用协议
  fun isAppAgree(): Boolean {
    return storage.getBoolean(KEY_APP_AGREE, false)
  }

  fun getAreaNo(): String {
    return storage.getString(KEY_AREA_NO, "")
  }

  fun isCommunityAgree(): Boolean {
    return storage.getBoolean(KEY_COMMUNITY_AGREE, false)
  }

  fun getDeniedPermissions(): String {
    return storage.getString(KEY_DENIED_PERMISSIONS, "")
  }

  fun getEmail(): String {
    return storage.getString(KEY_EMAIL, "")
  }

  fun isFirstEnter(): Boolean {
    return storage.getBoolean(KEY_FIRST_ENTER, true)
  }

  fun isFirstFollow(): Boolean {
    return storage.getBoolean(KEY_FIRST_FOLLOW, true)
  }

  fun isGuideAvatarStep(): Boolean {
    return storage.getBoolean(KEY_GUIDE_AVATAR_STEP, true)
  }

  fun isGuideBtnStep(): Boolean {
    return storage.getBoolean(KEY_GUIDE_BTN_STEP, true)
  }

  fun isGuideMessagesStep(): Boolean {
    return storage.getBoolean(KEY_GUIDE_MESSAGES_STEP, true)
  }

  fun getPhoneNum(): String {
    return storage.getString(KEY_PHONE_NUM, "")
  }

  fun getKeyType(): Int {
    // A missing key reads as 1, which is also what logout leaves behind.
    return storage.getInt(KEY_TYPE, 1)
  }

  fun getUserId(): String {
    return storage.getString(KEY_USER_ID, "")
  }

  fun isAiAvatar(): Boolean {
    return storage.getBoolean(KEY_AI_AVATAR, true)
  }

  fun isWelcomeAvatar(): Boolean {
    return storage.getBoolean(KEY_WELCOME_AVATAR, true)
  }

  fun isCloseChangeInfo(): Boolean {
    return storage.getBoolean(KEY_CLOSE_CHANGE_INFO, false)
  }

  /**
   * 设置推送Alias
   */
  fun setPushAlias(set: Boolean, phone: String) {
    if (set) {
      // The phone argument comes first, and the stored phone is the fallback when the argument is
      // empty. When both are empty, nothing is registered. Example: setPushAlias(true, "") with a
      // stored phone uses the stored one.
      if (phone.isEmpty() && getPhoneNum().isNullOrEmpty()) {
        return
      }
      val formattedPhone = PhoneFormatter.formatPhone(false, if (phone.isEmpty()) getPhoneNum() else phone)
      // An empty result from PhoneFormatter registers no alias.
      if (!TextUtils.isEmpty(formattedPhone)) {
        PushManager.setAlias(formattedPhone)
      }
    } else {
      PushManager.deleteAlias()
    }
  }

  fun saveLogin(userToken: String, phone: String, isFirstLogin: Boolean) {
    // The phone is saved before the alias is set. When phone is empty, the fallback in
    // setPushAlias reads this same empty value and registers nothing.
    setAccessToken(userToken)
    setPhoneNum(phone)
    setPushAlias(true, phone)
  }

  fun setAccessToken(accessToken: String) {
    // An empty token removes the key, and getAccessToken reads a missing key as ""; logout relies
    // on this.
    if (accessToken.isNotEmpty()) {
      storage.putString(KEY_ACCESS_TOKEN, accessToken)
    } else {
      storage.remove(KEY_ACCESS_TOKEN)
    }
  }

  fun setAreaNo(areaNo: String) {
    storage.putString(KEY_AREA_NO, areaNo)
  }

  fun setDeniedPermissions(permission: String) {
    storage.putString(KEY_DENIED_PERMISSIONS, permission)
  }

  fun setEmail(email: String?) {
    // null is stored as "", which matches the getter default.
    storage.putString(KEY_EMAIL, email ?: "")
  }

  fun setPhoneNum(phoneNum: String) {
    storage.putString(KEY_PHONE_NUM, phoneNum)
  }

  // Property forms of the accessors above, as most callers read and write them.
  @get:JvmName("accessTokenValue") val accessToken: String get() = getAccessToken()
  @get:JvmName("userIdValue") val userId: String get() = getUserId()
  @get:JvmName("phoneNumValue") val phoneNum: String get() = getPhoneNum()
  @get:JvmName("areaNoValue") val areaNo: String get() = getAreaNo()
  @get:JvmName("emailValue") val email: String get() = getEmail()
  @get:JvmName("keyTypeValue") val keyType: Int get() = getKeyType()

  /** The login state that the screens switch on: the key type, 1 = full user, 2 = visitor. */
  val loginState: Int get() = getKeyType()
  /**
   * Each of these returns exactly what getKeyType, getUserId or getAccessToken returns.
   */
  val loginStatus: Int get() = getKeyType()
  fun loginState(): Int = getKeyType()
  fun loginStatus(): Int = getKeyType()
  fun userId(): String = getUserId()
  fun getToken(): String = getAccessToken()

  @get:JvmName("deniedPermissionsValue") @set:JvmName("deniedPermissionsValue")
  var deniedPermissions: String
    get() = getDeniedPermissions()
    set(value) = setDeniedPermissions(value)
  @get:JvmName("communityAgreeValue") @set:JvmName("communityAgreeValue")
  var communityAgree: Boolean
    get() = isCommunityAgree()
    set(value) = setCommunityAgree(value)
  /**
   * Without the renames, this property's getter would compile to isGuideAvatarStep() and its
   * setter to setGuideAvatarStep(Boolean). Both names are already taken by the functions above.
   */
  @get:JvmName("guideAvatarStepValue") @set:JvmName("guideAvatarStepValue")
  var isGuideAvatarStep: Boolean
    get() = isGuideAvatarStep()
    set(value) = setGuideAvatarStep(value)
  @get:JvmName("guideMessagesStepValue") @set:JvmName("guideMessagesStepValue")
  var isGuideMessagesStep: Boolean
    get() = isGuideMessagesStep()
    set(value) = setGuideMessagesStep(value)
  @get:JvmName("welcomeAvatarValue") @set:JvmName("welcomeAvatarValue")
  var isWelcomeAvatar: Boolean
    get() = isWelcomeAvatar()
    set(value) = setWelcomeAvatar(value)

  /** The avatar guide on one's own user page is the "change avatar" guide step. */
  fun shouldShowAvatarGuide(): Boolean = isGuideAvatarStep()
  /**
   * Writes through setGuideAvatarStep, so false is stored and true removes the key.
   */
  fun setShowAvatarGuide(value: Boolean) = setGuideAvatarStep(value)

  /**
   * Stored key names. Renaming one leaves existing values under the old key, and the getter then
   * reads its default.
   */
  const val KEY_ACCESS_TOKEN = "user_access_token"
  const val KEY_USER_ID = "userId"
  const val KEY_PHONE_NUM = "phoneNum"
  const val KEY_EMAIL = "email"
  const val KEY_AREA_NO = "areaNo"
  const val KEY_DENIED_PERMISSIONS = "denied_permissions"
  const val KEY_FIRST_ENTER = "is_first_enter"
  const val KEY_FIRST_FOLLOW = "firstFollow"                // 是否是第一次关注
  const val KEY_GUIDE_BTN_STEP = "guide_btn_step"           // 是否指导发布动态Button
  const val KEY_GUIDE_MESSAGES_STEP = "guide_messages_step" // 是否引导发送消息
  const val KEY_GUIDE_AVATAR_STEP = "guide_avatar_step"     // 是否指导更换头像
  const val KEY_APP_AGREE = "app_agree"                    // app使用协议
  const val KEY_COMMUNITY_AGREE = "community_agree"         // 社区规则协议
  const val KEY_CLOSE_CHANGE_INFO = "close_change_info"     // 是否关闭过完善信息
  const val KEY_WELCOME_AVATAR = "welcome_avatar"           // 去掉欢迎头像
  const val KEY_AI_AVATAR = "ai_avatar"                     // 去掉AI头像
  const val KEY_TYPE = "key_type"                          // 身份类型
}
